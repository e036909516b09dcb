/*
 * Wraps the SMS-code check in LiveData: each verifySms call returns a new MutableLiveData that
 * receives a single Result1, holding either the verifySms_token or an error message. An empty code
 * produces the error at once, with no network call.
 */
package com.pelnovex.pelnovex.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.RxUtils
import com.pelnovex.pelnovex.R

class UserViewModel : ViewModel() {

    // 校验短信
    fun verifySms(
        phone: String,
        type: String,
        smsCode: String
    ): MutableLiveData<Result1<String>> {
        val liveData = MutableLiveData<Result1<String>>()

        if (smsCode.isEmpty()) {
            // Set synchronously before returning; an observer added afterwards still receives it
            // as the latest value.
            liveData.value =
                Result1.newErrorResult1(AppProvider.context.getString(R.string.input_sms_code))
            return liveData
        }

        ApiConnection.getInstance()
            .create(UserApi::class.java)
            .verifySms(phone, type, smsCode)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    val result = Result1.newResult1<String>()
                    // Data is null when the reply has no verifySms_token key.
                    result.data = t["verifySms_token"]
                    liveData.value = result
                }

                override fun onFailure(code: Int, message: String) {
                    liveData.value = Result1.newErrorResult1(message)
                }
            })
        return liveData
    }
}
