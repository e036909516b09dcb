/*
 * Runs an Alipay payment and reports the outcome through a PayBasic.PayCallBack. The blocking
 * payV2 call runs on a new thread. Its result map is posted back through the handler and parsed by
 * PayResult. Only status "9000" reaches success; any other status passes the memo to fail.
 */
package com.pelnovex.pelnovex.order.pay.ali

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.internal.LinkedTreeMap
import com.socks.library.KLog
import com.pelnovex.pelnovex.order.pay.PayBasic

class AliPay: PayBasic {
    /**
     * The handler binds to the looper of the thread that constructs AliPay, so that thread must
     * have one.
     */
    var handle= Handler()

    override fun payment(context: Context, callBack: PayBasic.PayCallBack, vararg objects: Any?) {
        // Expects a LinkedTreeMap whose "data" entry holds the order string passed to payV2.
        val linkedTreeMap = objects[0] as LinkedTreeMap<String, String>
        val thread = Thread {
            val alipay = PayTask(context as Activity)
            val result = alipay.payV2(linkedTreeMap["data"], true)
            KLog.i("tag", result)
            // deliver the payment result on the thread that created the handler
            handle.post({
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus
                if (TextUtils.equals("9000", resultStatus)) {
                    callBack.success()
                } else {
                    callBack.fail(payResult.memo)
                }
            })

        }
        thread.start()
    }

    class PayResult
    (rawResult: Map<String, String>) {
        lateinit var resultStatus: String
        lateinit var result: String
        lateinit var memo: String

        // Fills only the three known keys and ignores others; a missing key leaves its field
        // uninitialized, so reading it throws, and a null value throws here.
        init {

            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]!!
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]!!
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]!!
                }
            }
        }
    }


}
