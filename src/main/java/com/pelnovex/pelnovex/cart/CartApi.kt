/*
 * Declares the Retrofit cart endpoints: adding, updating, deleting, listing and totalling cart
 * items, each returning an RxJava Observable of a Result. Every path hits topapi with a method
 * query that picks the operation. Most calls default mode to "cart".
 */
package com.pelnovex.pelnovex.cart

import com.raldaro.commonbusiness.http.Result
import com.raldaro.commonbusiness.provider.UserProvider
import com.pelnovex.pelnovex.order.check.CartTotal
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface CartApi {

    @FormUrlEncoded
    @POST("topapi?method=cart.add")
    fun addGoods2Cart(
        @Field("sku_id") id: String,
        @Field("quantity") num: Int = 1,
        @Field("mode") mode: String = "cart",
        @Field("obj_type") obj_type: String = "item"
    ): Observable<Result<Any>>

    /**
     * Unlike the form POSTs, this sends everything as query parameters. The accessToken default is
     * evaluated on each call, so it reads the token held at that moment.
     */
    @GET("topapi?method=cart.update")
    fun updateCartGoodsInfo(
        @Query("cart_params") params: String,
        @Query("accessToken") accessToken: String = UserProvider.getToken(),
        @Query("mode") mode: String = "cart",
        @Query("obj_type") obj_type: String = "item",
        @Query("v") v: String = "v1",
        @Query("format") format: String = "json"
    ): Observable<Result<Any>>

    /**
     * cartIds is sent as a single field string.
     */
    @FormUrlEncoded
    @POST("topapi?method=cart.del")
    fun doDeleteGoods(
        @Field("cart_id") cartIds: String,
        @Field("mode") mode: String = "cart"
    ): Observable<Result<Any>>

    @FormUrlEncoded
    @POST("topapi?method=cart.get")
    fun getCart(@Field("mode") mode: String = "cart"): Observable<Result<CartHttpEntity>>

    /**
     * addressId may be null; Retrofit omits a null field from the form body. mode has no default
     * here, so callers must supply it.
     */
    @FormUrlEncoded
    @POST("topapi?method=cart.total")
    fun getCartTotal(
        @Field("addr_id")addressId: String?,
        @Field("mode")mode:String,
        @Field("shipping")shipping:String = "express"
    ): Observable<Result<CartTotal>>

}
