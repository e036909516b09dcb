/*
 * Shows a bottom-anchored dialog where the shopper picks one value per specification of an Item,
 * which is matched to a SpecSku, and chooses a quantity. init must be called before the dialog is
 * used. It binds the item, preselects the values of the first SKU when no SKU is set, and builds
 * spec rows whose labels are styled by checkLabelStatus and whose clicks resolve a SKU through
 * getSelectSpec. All selection state lives in the isSelect flags of the item's SpecValue objects,
 * which the adapter and both lookup methods read. An EventBus subscription resets the count after
 * cart events, and onDestroy removes it.
 */
package com.pelnovex.pelnovex.goods

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.commonbusiness.util.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.cart.CartViewModel
import com.pelnovex.pelnovex.databinding.DialogGoodsMultiSpecBinding
import com.pelnovex.pelnovex.databinding.ItemGoodsDetailSpecBinding
import com.pelnovex.pelnovex.goods.detail.Item
import com.pelnovex.pelnovex.goods.detail.Spec
import com.pelnovex.pelnovex.goods.detail.SpecSku
import com.pelnovex.pelnovex.goods.detail.SpecValue
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.BR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GoodsMultiSpecDialog(
        context: Context) : Dialog(context, R.style.bottom_show_dialog_style) {

    private val mBinding: DialogGoodsMultiSpecBinding

    /**
     * Quantity pushed into the binding; init and the event handler raise 0 to 1, and the reduce
     * button stops at 1.
     */
    private var num = 0
    /**
     * Resolved SKU. If it is already set when init runs, preselection is skipped. It is replaced
     * whenever a click yields a full match.
     */
    var specSku: SpecSku? = null

    private var onSpecSelectListener: OnSpecSelectListener? = null
    private var onUpdateGoodsNumListener: OnUpdateGoodsNumListener? = null

    init {
        // Registration happens in the constructor, so each instance stays subscribed until
        // onDestroy is called.
        EventBus.getDefault().register(this)

        val contentView =
                View.inflate(context, R.layout.dialog_goods_multi_spec, null)
        mBinding = DataBindingUtil.bind(contentView)!!
        setContentView(contentView)
        // Zero decor padding together with MATCH_PARENT width makes the sheet span the whole
        // screen width at the bottom.
        window.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    fun init(item: Item) {
        mBinding.entity = item
        num = item.quantity

        // A stored quantity of 0 is shown as 1, so the count never starts below the reduce
        // button's floor.
        if (num == 0) {
            num = 1
        }
        mBinding.num = num
        if (specSku == null) {
            specSku =
                    item.spec.specSku[0]

            // spec_key holds value ids joined by "_", one per spec in the order of
            // item.spec.specs; for example, "12_30" selects value 12 in the first spec and 30 in
            // the second. A part with no matching value makes target!! throw.
            specSku!!.spec_key!!.split("_")
                    .forEachIndexed { index, s ->
                        val target =
                                item.spec.specs[index].spec_values.firstOrNull {
                                    s.toInt() == it.spec_value_id
                                }
                        target!!.isSelect = true
                    }
            // The listener hears the seeded SKU only if it was set before init.
            onSpecSelectListener?.onSpecSelect(specSku!!)
        }

        findViewById<RecyclerView>(R.id.rv_content).adapter =
                object : DataBindingAdapter<Spec>(
                        item.spec.specs,
                        R.layout.item_goods_detail_spec, BR.item
                ) {
                    override fun onBindViewHolder(
                            holder: ViewHolder,
                            position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val binding =
                                holder.binding as ItemGoodsDetailSpecBinding
                        // Rows are recycled, so the old label views are cleared before this spec's
                        // labels are rebuilt.
                        binding.flLabel.removeAllViews()
                        val spec = mDatas[position]
                        spec.spec_values.forEach { specValue ->
                            val labelView =
                                    View.inflate(context, R.layout.view_goods_detail_spec, null)
                            val tvLabel = labelView.findViewById<TextView>(R.id.tv_label)
                            tvLabel.text = specValue.spec_value
                            if (specValue.isSelect) {
                                tvLabel.setBackgroundResource(R.drawable.shape_bg_green_with_3_round)
                                tvLabel.setTextColor(Color.WHITE)
                            } else {
                                // An unselected value gets an outline when some SKU still fits it
                                // with the other specs' selections, and a filled gray background
                                // otherwise; both kinds stay clickable.
                                if (checkLabelStatus(position, specValue)) {
                                    tvLabel.setBackgroundResource(R.drawable.shape_stroke_gray1_with_3_round)
                                } else {
                                    tvLabel.setBackgroundResource(R.drawable.shape_bg_gray2_with_3_round)
                                }
                                tvLabel.setTextColor(Color.parseColor("#323232"))
                            }
                            binding.flLabel.addView(labelView)
                            tvLabel.setOnClickListener {
                                // Clicking the value that is already selected does nothing, so a
                                // spec can't be left with no selection this way.
                                if (specValue.isSelect) {
                                    return@setOnClickListener
                                }
                                if (!TextUtils.isEmpty(specValue.spec_image)) {
                                    ImageLoader.load(findViewById<RoundedImageView>(R.id.iv_image), specValue.spec_image)
                                }
                                // Clearing the sibling flags keeps one selected value per spec,
                                // which getSelectSpec reads.
                                spec.spec_values.forEach {
                                    it.isSelect = false
                                }
                                specValue.isSelect = true
                                // All rows are redrawn, because one change alters which labels in
                                // the other specs are available.
                                notifyDataSetChanged()
                                val spec = getSelectSpec()
                                // When no SKU has the full combination, specSku, the price and the
                                // text keep their previous values.
                                if (spec != null) {
                                    onSpecSelectListener?.onSpecSelect(spec)
                                    specSku = spec
                                    findViewById<TextView>(R.id.tv_select).text = spec.spec_info
                                    findViewById<TextView>(R.id.tv_price).text = "¥${spec.price}"
                                }
                            }
                        }
                    }
                }

        findViewById<TextView>(R.id.tv_add_cart).setOnClickListener {
            // No upper bound is applied to the count.
            num++
            mBinding.num = num
        }

        findViewById<TextView>(R.id.tv_reduce).setOnClickListener {
            if (num == 1) {
                return@setOnClickListener
            }
            num--
            mBinding.num = num
        }

        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            if (UserProvider.isLogin()) {
                // The count reaches the listener only when a SKU is resolved, though the dialog
                // closes either way; without login it stays open and the login screen starts.
                if (specSku != null) {
                    getOnUpdateGoodsNumListener()?.onUpdateGoodsNum(num)
                }
                dismiss()
            } else {
                LoginActivity.start(context)
            }
        }
    }

    // Whether some SKU matches the given value combined with the other specs' current selections
    fun checkLabelStatus(
            position: Int,
            specValue: SpecValue
    ): Boolean {
        // Builds one id per spec: the candidate value at position, the selected value for each
        // other spec, or -1 when a spec has nothing selected. For example, with specs color and
        // size and size 40 selected, checking color 7 gives [7, 40], which only a SKU keyed "7_40"
        // matches.
        val goods = mBinding.entity!!

        val spec = goods.spec
        val specValueIdArray =
                mutableListOf<Int>()
        spec.specs.forEachIndexed { i, otherSpec ->
            if (i == position) {
                specValueIdArray.add(specValue.spec_value_id)
            } else {
                var specValueId = -1
                otherSpec.spec_values.forEach { specValue ->
                    if (specValue.isSelect) {
                        specValueId = specValue.spec_value_id
                    }
                }
                specValueIdArray.add(specValueId)
            }
        }
        spec.specSku.forEach {
            Log.i("it.spec_key", it.spec_key!!)
            var find = true

            // A -1 entry skips only that part, so an unselected spec acts as a wildcard: [7, -1]
            // accepts any key starting with 7. The forEach is inline, so return find leaves the
            // whole function at the first SKU that fits.
            it.spec_key.split("_").forEachIndexed { i, s ->
                if (specValueIdArray[i] == -1) {
                    return@forEachIndexed
                }
                if (s.toInt() != specValueIdArray[i]) {
                    find = false
                }
            }
            if (find) {
                return find
            }

        }
        return false
    }


    /**
     * Joins each spec's selected value id with "_" in spec order and returns the SKU whose key
     * equals that string. It returns null as soon as a spec has no selection, or when no key
     * matches. If several values in one spec were flagged, the last one wins.
     */
    fun getSelectSpec(): SpecSku? {
        val goods = mBinding.entity!!

        val spec = goods.spec
        val sb = StringBuilder()
        spec.specs.forEachIndexed { index, _ ->
            var specValueId = -1
            spec.specs[index].spec_values.forEach { specValue ->
                if (specValue.isSelect) {
                    specValueId = specValue.spec_value_id
                }
            }
            if (specValueId == -1) {
                return null
            }
            sb.append(specValueId)
            if (index != spec.specs.size - 1) {
                sb.append("_")
            }
        }
        return spec.specSku.firstOrNull { it.spec_key == sb.toString() }
    }

    fun show(isAddCart: Boolean = false) {
        super.show()
    }

    @Subscribe
    fun onUpdateGoodsNum(event: CartViewModel.AddCartEvent) {
        // Needs init to have set the entity before this event arrives; the count is reset from its
        // quantity, with init's floor of 1.
        val goods = mBinding.entity!!
        // Since the count is read back from the entity's quantity, whatever the shopper adjusted
        // is replaced after each cart event.
        num = goods.quantity
        if (num == 0) {
            num = 1
        }
        mBinding.num = num
    }

    fun onDestroy() {
        // Dismissing the dialog does not unregister it here; the owner has to call this.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called from init's seeding and from label clicks that resolve a full SKU.
     */
    interface OnSpecSelectListener {
        fun onSpecSelect(spec: SpecSku)
    }

    fun getOnSpecSelectListener(): OnSpecSelectListener? {
        return onSpecSelectListener
    }

    fun setOnSpecSelectListener(onSpecSelectListener: OnSpecSelectListener?) {
        this.onSpecSelectListener = onSpecSelectListener
    }

    /**
     * Receives the chosen count when the shopper confirms while logged in with a SKU resolved.
     */
    interface OnUpdateGoodsNumListener {
        fun onUpdateGoodsNum(num: Int)
    }

    fun getOnUpdateGoodsNumListener(): OnUpdateGoodsNumListener? {
        return onUpdateGoodsNumListener
    }

    fun setOnUpdateGoodsNumListener(onUpdateGoodsNumListener: OnUpdateGoodsNumListener?) {
        this.onUpdateGoodsNumListener = onUpdateGoodsNumListener
    }
}
