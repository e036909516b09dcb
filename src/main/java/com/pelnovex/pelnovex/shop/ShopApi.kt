/*
 * Retrofit declarations for the shop endpoints. Every call posts a form-encoded shop_id or
 * im_account to a topapi method and returns an Rx Observable wrapping a Result. The request goes
 * out only when a caller subscribes.
 */
package com.pelnovex.pelnovex.shop

import com.raldaro.commonbusiness.http.Result
import com.raldaro.commonbusiness.provider.UserProvider
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * When the caller leaves out the token, getShopInfo fills it from UserProvider.getToken() at call
 * time. getShopDataByImAccount returns nested string maps instead of a typed entity.
 */
interface ShopApi {
    // 收藏
    @FormUrlEncoded
    @POST("topapi?method=member.favorite.shop.add")
    fun doCollectShop(@Field("shop_id") shopId: String): Observable<Result<Any>>

    // 取消收藏
    @FormUrlEncoded
    @POST("topapi?method=member.favorite.shop.remove")
    fun doRemoveCollectShop(@Field("shop_id") shopId: String): Observable<Result<Any>>

    // 获取店铺信息
    @FormUrlEncoded
    @POST("topapi?method=shop.basic")
    fun getShopInfo(@Field("shop_id") shopId: String,
                    @Field("token") token: String = UserProvider.getToken()): Observable<Result<ShopHttpEntity>>

    // 获取商家主页信息
    @FormUrlEncoded
    @POST("topapi?method=shop.index")
    fun getShopData(@Field("shop_id") shopId: String): Observable<Result<ShopDataEntity>>

    // 根据im_account 获取商家主页信息
    @FormUrlEncoded
    @POST("topapi?method=shop.imBasic")
    fun getShopDataByImAccount(@Field("im_account") im_account: String): Observable<Result<Map<String, Map<String, String>>>>
}
