/*
 * Sends a follow or unfollow request for a shop and hands its result back as LiveData that the
 * caller observes.
 */
package com.pelnovex.pelnovex.shop

import androidx.lifecycle.MutableLiveData
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberResult1LiveDataNetCallBack
import com.raldaro.comonbase.androidx.SubscriptionViewModel
import com.raldaro.comonbase.utils.RxUtils

class ShopViewModel : SubscriptionViewModel() {

    /**
     * 关注/取消商铺
     */
    fun doCollectAction(isCollect: Boolean, shopId: String): MutableLiveData<Result1<Any>> {
        // A new LiveData per call, so each observer sees only its own request's result.
        val liveData: MutableLiveData<Result1<Any>> = MutableLiveData()
        val shopApi = ApiConnection.getInstance().create(ShopApi::class.java)
        // isCollect true means the shop is already followed, so the removal call is chosen.
        val api = if (isCollect)
            shopApi.doRemoveCollectShop(shopId)
        else
            shopApi.doCollectShop(shopId)

        // io_main is applied before subscribing; the subscriber writes the Result1 into liveData.
        api.compose(RxUtils.io_main())
            .subscribe(SubscriberResult1LiveDataNetCallBack(liveData))
        return liveData
    }
}
