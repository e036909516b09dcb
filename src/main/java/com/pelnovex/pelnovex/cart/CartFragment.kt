/*
 * Shows the signed-in user's cart from CartViewModel in a RecyclerView through CartAdapter, and
 * handles the management, select-all, delete and checkout bars. Data is reloaded in onResume and
 * whenever an AddCartEvent arrives over EventBus, and each reload re-subscribes to the cart and
 * total LiveData. Delete and update requests only react to failure. On success the loading
 * indicator stays up until the cart observer in loadData next delivers a result and dismisses it.
 * The isEdit and isSelectAll flags persist across reloads and shape how each new list is
 * displayed.
 */
package com.pelnovex.pelnovex.cart

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.fragment.DataBingFragment
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.FragmentCartBinding
import com.pelnovex.pelnovex.order.check.OrderCheckActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CartFragment : DataBingFragment<FragmentCartBinding>() {

    override fun layoutId(): Int = R.layout.fragment_cart

    /**
     * Scoped to this fragment and created on first access, so every call below shares one
     * ViewModel.
     */
    val cartViewModel: CartViewModel by lazy {
        ViewModelProviders.of(this).get(CartViewModel::class.java)
    }

    private lateinit var cartAdapter: CartAdapter

    /**
     * When true, the delete bar replaces the settlement bar and invalid items are flagged with
     * isDeleteModel.
     */
    private var isEdit = false
    /**
     * Recomputed by checkSelectAll after each load. The select-all click reads it to choose a
     * direction: true clears every valid item and false checks them all.
     */
    private var isSelectAll = true

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        initAdapter()

        // Dismissed only by the cart observer in loadData, which onResume starts.
        showLoading()

        initSelectAll()

        requireView().findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            isEdit = !isEdit
            requireView().findViewById<LinearLayout>(R.id.ll_settlement).visibility =
                if (isEdit) View.GONE else View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_delete).visibility =
                if (isEdit) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_edit).text =
                getString(if (isEdit) R.string.complete else R.string.manage)
            // Only invalid entries get the delete-mode flag, and valid entries keep their normal
            // row.
            cartAdapter.data.filter {
                it is CartEntity && !it.valid
            }.forEach {
                (it as CartEntity).isDeleteModel = isEdit
            }
            cartAdapter.notifyDataSetChanged()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_delete).setOnClickListener {
            val goodsList = ArrayList<CartEntity>()
            // Collects every checked entry, whether valid or invalid.
            cartAdapter.data.filter {
                it is CartEntity && it.is_checked != 0
            }.forEach {
                goodsList.add(it as CartEntity)
            }

            // With nothing checked, no request is sent and no loading indicator is shown.
            if (goodsList.isEmpty()) {
                return@setOnClickListener
            }
            showLoading()
            // A successful result leaves the loading indicator up, and the next cart result clears
            // it.
            cartViewModel.deleteGoods(goodsList).observe(this, Observer { result ->
                if (!result.isSuccess) {
                    dismissLoading()
                    ToastUtils.show(result.message)
                }
            })
        }

        requireView().findViewById<TextView>(R.id.tv_check).setOnClickListener {
            // Checkout needs at least one valid entry whose isSelect() is true, so checked invalid
            // entries alone are not enough.
            if (cartAdapter.data.any { it is CartEntity && it.valid && it.isSelect() }) {
                OrderCheckActivity.start(requireContext())
            } else {
                ToastUtils.show(getString(R.string.please_choose_goods))
            }
        }
    }

    private fun initSelectAll() {
        requireView().findViewById<LinearLayout>(R.id.ll_select_all).setOnClickListener {
            val goodsList = ArrayList<CartEntity>()
            // Entries are changed in place before the request. For example, with isSelectAll true,
            // every valid item gets is_checked 0 and the whole list is sent.
            cartAdapter.data.filter {
                it is CartEntity && it.valid
            }.forEach {
                (it as CartEntity).is_checked = if (isSelectAll) 0 else 1
                goodsList.add(it)
            }
            showLoading()
            cartViewModel.updateGoodsInfo(goodsList).observe(
                this,
                androidx.lifecycle.Observer { result ->
                    if (!result.isSuccess) {
                        dismissLoading()
                        ToastUtils.show(result.message)
                    }
                })
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBarMarginTop(requireView().findViewById<LinearLayout>(R.id.ll_top))
            .statusBarDarkFont(false).init()
    }

    /**
     * Any AddCartEvent posted on the default bus triggers a full reload.
     */
    @Subscribe
    fun addCart(event: CartViewModel.AddCartEvent) {
        loadData()
    }

    private fun loadData() {
        // When logged out, nothing is loaded or observed, and the adapter keeps whatever it shows.
        if(!UserProvider.isLogin()){
            return
        }
        // Both LiveData live as long as this fragment, so the observers of an earlier load go first.
        cartViewModel.getGetCartCallBack().removeObservers(this)
        cartViewModel.getGetCartTotalCallBack().removeObservers(this)
        cartViewModel.getCart().observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            if (it.isSuccess) {
                // For null or empty data, only the isEmpty binding flips, and the adapter's
                // previous items are not replaced.
                if (it.data != null && it.data.isNotEmpty()) {
                    mViewBinding.isEmpty = false

                    // invalid items take over the checked state of the matching item already shown
                    it.data.filter {
                        it is CartEntity && !it.valid
                    }.forEach {
                        it as CartEntity
                        it.isDeleteModel = isEdit
                        // The match is made against the list currently in the adapter, before
                        // replaceData. For example, if cart_id 7 was shown checked, the new entry
                        // for 7 keeps that is_checked.
                        val validCartEntity = cartAdapter.data.firstOrNull { shown ->
                            shown is CartEntity && it.cart_id == shown.cart_id
                        }
                        if (validCartEntity != null) {
                            it.is_checked = (validCartEntity as CartEntity).is_checked
                        }
                    }
                    // The replacement happens after the adjustments, so checkSelectAll below reads
                    // the new list.
                    cartAdapter.replaceData(it.data)
                } else {
                    mViewBinding.isEmpty = true
                }
            } else {
                ToastUtils.show(it.message)
            }
            // This also runs after a failed load, and then it checks whatever the adapter still
            // holds.
            checkSelectAll()
        })

        cartViewModel.getGetCartTotalCallBack().observe(this, Observer {
            mViewBinding.entity = it
        })
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(context)
        // Row-level changes from the adapter go through the same update request and failure
        // handling as select-all.
        cartAdapter = object : CartAdapter(ArrayList<CartBaseEntity>()) {
            override fun onGoodsInfoChange(cartEntitys: ArrayList<CartEntity>) {
                showLoading()
                cartViewModel.updateGoodsInfo(cartEntitys).observe(this@CartFragment,
                    androidx.lifecycle.Observer { result ->
                        if (!result.isSuccess) {
                            dismissLoading()
                            ToastUtils.show(result.message)
                        }
                    })
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_content).adapter = cartAdapter
    }

    private fun checkSelectAll() {
        // Starts true and is cleared by any unselected valid item. With no valid items it stays
        // true, so the label shows cancel.
        isSelectAll = true
        cartAdapter.data.filter {
            it is CartEntity && it.valid
        }.forEach {
            if (!(it as CartEntity).isSelect()) {
                isSelectAll = false
            }
        }
        requireView().findViewById<TextView>(R.id.tv_select_all).text =
            getString(if (isSelectAll) R.string.s_cancel else R.string.select_all)
        requireView().findViewById<ImageView>(R.id.cb_select_all)
            .setImageResource(if (isSelectAll) R.drawable.ic_check_select else R.drawable.shape_oval_with_stroke_1)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    class ShowCartEvent

}
