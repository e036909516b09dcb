/*
 * Runs a form screen that creates a new address or edits one passed in through the launching
 * Intent, backed by AddAddressViewModel. When an AddressEntity is present, onCreate copies its
 * fields into the view model and the area label. initAddress fetches the area tree once and
 * reshapes it into the three parallel lists the options picker needs; picking an area writes
 * comma-joined ids into the view model. onSaveAddress lets the view model validate and submit, and
 * on success posts AddAddressEvent on EventBus and closes the screen.
 */
package com.pelnovex.pelnovex.my.address.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityAddAddressBinding
import com.pelnovex.pelnovex.my.address.AddressApi
import com.pelnovex.pelnovex.my.address.AddressEntity

import org.greenrobot.eventbus.EventBus

class AddAddressActivity : DataBingActivity<ActivityAddAddressBinding>() {
    private lateinit var addressViewModel: AddAddressViewModel

    companion object {
        fun start(context: Context) {
            // With no entity the view model's addressId stays empty, so a save sends an add
            // request rather than an edit.
            start(context, null)
        }

        fun start(context: Context, addressEntity: AddressEntity?) {
            val intent = Intent(context, AddAddressActivity::class.java)
            // The package name is the extra key, and onCreate reads it back under the same key.
            addressEntity?.let {
                intent.putExtra(context.packageName, it)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_add_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressViewModel = ViewModelProviders.of(this).get(AddAddressViewModel::class.java)
        mViewBinding.model = addressViewModel
        intent.getSerializableExtra(packageName)?.let {
            (it as AddressEntity).let { addressEntity ->
                addressViewModel.addressId = addressEntity.addr_id.toString()
                addressViewModel.name = addressEntity.name
                addressViewModel.detail = addressEntity.addr
                addressViewModel.area = addressEntity.region_id
                addressViewModel.phone = addressEntity.mobile
                // Any non-zero def_addr counts as the default address.
                addressViewModel.isDefault1 = addressEntity.def_addr!=0
                findViewById<TextView>(R.id.tv_select_area).apply {
                    // Drops the "/" separators, so "A/B/C" shows as "ABC", like the concatenated
                    // text the picker writes.
                    text = addressEntity.area.replace("/","")
                }
            }
        }
        mViewBinding.title.tvTitle.text = getString(R.string.add_address)
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.v_bar))
            .statusBarDarkFont(true).init()
        initAddress()
        findViewById<LinearLayout>(R.id.ll_default).setOnClickListener {
            // The view model fields are plain vars, so the model is reassigned to make the binding
            // read the toggled value again.
            addressViewModel.isDefault1 = !addressViewModel.isDefault1
            mViewBinding.model = addressViewModel
        }
    }

    fun onSaveAddress(view: View) {
        // A validation error is already set in the returned LiveData, so observing delivers it at
        // once and hides the loading view; otherwise the network result arrives later.
        showLoading()
        addressViewModel.addAddress(this).observe(this, Observer<Result1<Any>> {
            dismissLoading()
            ToastUtils.show(it.message)
            if(it.isSuccess){
                EventBus.getDefault().post(AddAddressEvent())
                finish()
            }
        })
    }

    private val addressApi = ApiConnection.getInstance().create(AddressApi::class.java)
    /**
     * Stays empty until getArea succeeds, and the area click handler ignores taps until then.
     */
    private val areas = ArrayList<AreaEntity>()

    private fun initAddress() {

        //选项2
        val option2 = ArrayList<List<AreaEntity>>()
        //选项3
        val option3 = ArrayList<List<List<AreaEntity>>>()
        // Built lazily on the first tap after the data has arrived, then reused for later taps.
        var pvOptions: OptionsPickerView<AreaEntity>? = null

        findViewById<TextView>(R.id.tv_select_area).setOnClickListener {
            if (areas.isEmpty()) {
                return@setOnClickListener
            }
            if (pvOptions == null) {
                pvOptions = OptionsPickerBuilder(
                    this
                ) { options1, options2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    addressViewModel.area = "${areas[options1].id},${option2[options1][options2].id}"
                    findViewById<TextView>(R.id.tv_select_area).apply {
                        text =
                            areas[options1].value + option2[options1][options2].value
                        // Second-level areas with no children hold an empty list here, so the
                        // third index is neither read nor appended.
                        if (option3[options1][options2].isNotEmpty()) {
                            text =
                                text.toString() + option3[options1][options2][options3].value
                            addressViewModel.area += ",${option3[options1][options2][options3].id}"
                        }
                    }

                }.build()

                // The three lists share indexes: option2[i] holds the children of areas[i], and
                // option3[i][j] holds the children of option2[i][j].
                pvOptions?.setPicker(areas, option2, option3)
            }
            pvOptions?.show()
        }
        addressApi.getArea().compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<AreaHttpEntity>() {
                override fun onSuccess(t: AreaHttpEntity) {
                    // The children getter returns an empty list for null, so every level gets an
                    // entry and the indexes stay aligned.
                    areas.addAll(t.region)
                    areas.forEach {
                        val option31 = ArrayList<List<AreaEntity>>()
                        option2.add(it.children!!)
                        it.children!!.forEach {
                            option31.add(it.children!!)
                        }
                        option3.add(option31)
                    }
                }

                override fun onFailure(code: Int, message: String) {
                    // On failure only a toast is shown and areas stays empty, so the area picker
                    // never opens.
                    ToastUtils.show(message)
                }
            })
    }

    /**
     * Carries no data and is posted only after a successful save.
     */
    class AddAddressEvent
}
