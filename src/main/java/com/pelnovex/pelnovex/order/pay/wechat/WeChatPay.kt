/*
 * Starts a WeChat payment and waits for its response on the default EventBus. payment stores the
 * callback, registers this object, replaces the IWXAPI and sends a PayReq filled from the order
 * map. onPayResult reads msgApi and payCallBack, so payment must have run first. It maps the
 * errCode to success or fail and then unregisters.
 */
package com.pelnovex.pelnovex.order.pay.wechat

import android.content.Context
import com.raldaro.comonbase.provider.AppProvider
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.order.pay.PayBasic
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WeChatPay: PayBasic {
    private  var msgApi: IWXAPI?=null
    private  var payCallBack: PayBasic.PayCallBack?= null
    override fun payment(context:Context,callBack: PayBasic.PayCallBack, vararg objects: Any?) {
        payCallBack=callBack
        // EventBus rejects registering the same subscriber twice, so repeated payments check
        // first.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        val data = objects[0] as Map<String, String>

        // Detaches the api from a previous payment before creating a new one.
        msgApi?.detach()
        msgApi = WXAPIFactory.createWXAPI(context, null)
        msgApi!!.registerApp("YOUR_WECHAT_APP_ID")

        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = data["partnerid"]
        req.prepayId = data["prepayid"]
        req.packageValue = data["package"]
        req.nonceStr = data["noncestr"]
        req.timeStamp = data["timestamp"]
        req.sign = data["sign"]
        msgApi!!.sendReq(req)
    }

    /**
     * With no thread mode given, EventBus calls this on whichever thread posts the response.
     */
    @Subscribe
    fun onPayResult(baseResp: BaseResp){
        // Responses of other types skip the callback but still reach the unregister below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            msgApi!!.detach()
            if (baseResp.errCode == 0) {
                payCallBack!!.success()
            } else if (baseResp.errCode == -2) {
                payCallBack!!.fail(AppProvider.context.getString(R.string.you_did_not_pay))
            } else {
                payCallBack!!.fail(AppProvider.context.getString(R.string.pay_error) + baseResp.errCode + baseResp.errStr)
            }
        }
        // The object unregisters after the first BaseResp of any type.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }


}
