/*
 * Sends an order confirmation request through OrderApi and exposes its outcome as LiveData holding
 * a Result1, which the subscriber callback fills in.
 */
package com.pelnovex.pelnovex.order

import androidx.lifecycle.MutableLiveData

import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberResult1LiveDataNetCallBack
import com.raldaro.comonbase.androidx.SubscriptionViewModel
import com.raldaro.comonbase.utils.RxUtils

class OrderViewModel : SubscriptionViewModel() {

    fun doConfirm(tid: String): MutableLiveData<Result1<Any>> {

        // A new LiveData is made on every call, so each caller sees only the result of its own
        // request and the view model keeps nothing.
        val netWorkLiveData = MutableLiveData<Result1<Any>>()

        ApiConnection.getInstance().create(OrderApi::class.java)
            .doConfirm(tid).compose(RxUtils.io_main())
            .subscribe(SubscriberResult1LiveDataNetCallBack(netWorkLiveData))

        return netWorkLiveData
    }

}
