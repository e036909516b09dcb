/*
 * Builds the account page: each menu entry opens its order, wallet, profile or settings screen,
 * and two server records are loaded into the data binding each time the fragment resumes. EventBus
 * registration in onViewCreated and unregistration in onDestroyView bracket the two event
 * handlers. A login event shows a loading indicator that only the profile request's callback
 * hides. A logout event clears both bound records and swaps the avatar for a placeholder. When no
 * user is logged in, loading is skipped and the avatar shows that same white placeholder.
 */
package com.pelnovex.pelnovex.my

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.fragment.DataBingFragment
import com.raldaro.comonbase.utils.RxUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.FragmentMyBinding
import com.pelnovex.pelnovex.my.collect.MyCollectActivity
import com.pelnovex.pelnovex.my.coupon.CouponActivity
import com.pelnovex.pelnovex.my.evaluate.MyEvaluateActivity
import com.pelnovex.pelnovex.my.info.MyInfoActivity
import com.pelnovex.pelnovex.my.point.MyPointActivity
import com.pelnovex.pelnovex.my.red_pack.RedPackActivity
import com.pelnovex.pelnovex.my.safety_center.SafetyCenterActivity
import com.pelnovex.pelnovex.my.setting.SettingActivity
import com.pelnovex.pelnovex.my.voucher.VoucherActivity
import com.pelnovex.pelnovex.order.OrderActivity
import com.pelnovex.pelnovex.order.after_sale.AfterSaleListActivity
import com.pelnovex.pelnovex.order.cancel.OrderCancelListActivity
import com.pelnovex.pelnovex.user.LoginActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 我的
 */
class MyFragment : DataBingFragment<FragmentMyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so the handlers only run
        // while a view exists; onLogOut calls requireView and relies on that.
        EventBus.getDefault().register(this)
        // Inside apply, this is the Context passed to every start call; if the fragment has no
        // context, no click listener is set at all.
        context?.apply {
            requireView().findViewById<LinearLayout>(R.id.ll_all_order).setOnClickListener {
                //全部订单
                OrderActivity.start(this)
            }
            // The number picks the order list's filter: 1 pending payment, 2 awaiting shipment, 3
            // awaiting receipt, 4 awaiting review, while the all-orders entry passes none.
            requireView().findViewById<RelativeLayout>(R.id.rl_wait_pay).setOnClickListener {
                //待支付
                OrderActivity.start(this, 1)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_wait_send_goods).setOnClickListener {
                //待发货
                OrderActivity.start(this, 2)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_delivered).setOnClickListener {
                //待收货
                OrderActivity.start(this, 3)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_wait_comment).setOnClickListener {
                //待评价
                OrderActivity.start(this, 4)
            }
            // Cancelled orders get their own list screen instead of another filter number for
            // OrderActivity.
            requireView().findViewById<RelativeLayout>(R.id.rl_cancelled).setOnClickListener {
                //已取消
                OrderCancelListActivity.start(this)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_red_pack).setOnClickListener {
                //跳转红包页
                RedPackActivity.start(this)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_my_point).setOnClickListener {
                //跳转我的积分
                MyPointActivity.start(this)
            }
            requireView().findViewById<TextView>(R.id.tv_my_collect).setOnClickListener {
                //我的收藏
                MyCollectActivity.start(this)
            }
            requireView().findViewById<TextView>(R.id.ll_my_evaluate).setOnClickListener {
                //我的评价
                MyEvaluateActivity.start(this)
            }
            requireView().findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
                //设置中心
                SettingActivity.start(this)
            }
            requireView().findViewById<TextView>(R.id.tv_safety_center).setOnClickListener {
                //安全中心
                SafetyCenterActivity.start(this)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_my_coupon).setOnClickListener {
                //跳转我的优惠券
                CouponActivity.start(this)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_voucher).setOnClickListener {
                //跳转我的代金券
                VoucherActivity.start(this)
            }
            requireView().findViewById<TextView>(R.id.tv_after_sale).setOnClickListener {
                //点击售后管理
                AfterSaleListActivity.start(this)
            }

            requireView().findViewById<LinearLayout>(R.id.ll_user_info).setOnClickListener {
                MyInfoActivity.start(this)
            }
        }
        // A logged-out user gets the same white placeholder avatar that onLogOut sets.
        if(!UserProvider.isLogin()){
            requireView().findViewById<RoundedImageView>(R.id.riv_head)
                .setImageResource(R.drawable.shape_bg_white)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // v_bar is used as the status bar's backdrop, and dark font is off, so the status bar
        // icons stay light.
        ImmersionBar.with(this)
            .statusBarView(requireView().findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * 获取服务器数据
     */
    private fun loadData() {
        // Without a login no request is sent, so both bound records keep whatever they last held,
        // or null after a logout.
        if(!UserProvider.isLogin()){
            return
        }
        val api = ApiConnection.getInstance().create(MyApi::class.java)
        // The two requests run independently. A failure here is ignored, leaving the previous
        // dataEntity on screen.
        api.getMyData().compose(RxUtils.io_main()).subscribe(object :
            SubscriberNetCallBack<MyDataEntity>() {
            override fun onSuccess(t: MyDataEntity) {
                mViewBinding.dataEntity = t
            }
            override fun onFailure(code: Int, message: String) {
            }

        })
        api.getMyInfo().compose(RxUtils.io_main()).subscribe(object :
            SubscriberNetCallBack<MyEntity>() {
            override fun onSuccess(t: MyEntity) {
                // Only this callback hides the loading indicator shown by onLogin, and it does so
                // on both success and failure.
                dismissLoading()
                mViewBinding.entity = t
            }

            override fun onFailure(code: Int, message: String) {
                dismissLoading()
            }

        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_my
    }

    /**
     * Loading on every resume refreshes the page after returning from any of the screens opened
     * above, or after logging in.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * The handler only shows the indicator; the data itself comes from loadData, whose profile
     * callback hides the indicator again.
     */
    @Subscribe
    fun onLogin(loginEvent: LoginActivity.LoginEvent) {
        showLoading()
    }

    @Subscribe
    fun onLogOut(logOutEvent: SettingActivity.LogOutEvent) {
        // Setting both bound records to null empties every bound field on the page.
        mViewBinding.entity = null
        mViewBinding.dataEntity = null
        requireView().findViewById<RoundedImageView>(R.id.riv_head)
            .setImageResource(R.drawable.shape_bg_white)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering in onDestroyView matches registering in onViewCreated. When the view is
        // re-created, registration happens again without a duplicate, which EventBus would reject.
        EventBus.getDefault().unregister(this)
    }


}
