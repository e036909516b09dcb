/*
 * Declares the Retrofit calls for the member's addresses and the region data, each a form-encoded
 * POST to the same topapi path with the operation picked by its method query value. Every call
 * returns an rx Observable of a Result wrapper, and AddressListActivity subscribes to them through
 * RxUtils.io_main.
 */
package com.pelnovex.pelnovex.my.address

import com.raldaro.commonbusiness.http.ListResult
import com.raldaro.commonbusiness.http.Result
import com.pelnovex.pelnovex.my.address.add.AreaHttpEntity

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Observable

interface AddressApi {

    @FormUrlEncoded
    @POST("topapi?method=member.address.list")
    fun getAddressList(@Field("nothing") nothing:String=""):Observable<Result<ListResult.ListEntity<AddressEntity>>>


    /**
     * Sends the same fields as addAddress plus addr_id, which selects the stored address; def_addr
     * is sent as an integer flag.
     */
    @FormUrlEncoded
    @POST("topapi?method=member.address.update")
    fun editAddress(
        @Field("area") area: String,
        @Field("addr") addr: String,
        @Field("name") name:String,
        @Field("mobile") mobile:String,
        @Field("def_addr") isDef:Int,
        @Field("addr_id") addressId:String
    ):Observable<Result<Any>>

    @FormUrlEncoded
    @POST("topapi?method=member.address.create")
    fun addAddress(
        @Field("area") area: String,
        @Field("addr") addr: String,
        @Field("name") name:String,
        @Field("mobile") mobile:String,
        @Field("def_addr") isDef:Int
    ):Observable<Result<Any>>


    @FormUrlEncoded
    @POST("topapi?method=member.address.delete")
    fun doDeleteAddress(
        @Field("addr_id") id:String
    ):Observable<Result<Any>>


    @FormUrlEncoded
    @POST("topapi?method=region.json")
    fun getArea(@Field("nothing") nothing:String=""):Observable<Result<AreaHttpEntity>>

}
