/*
 * Declares the Retrofit calls for goods. Each one POSTs a form-encoded body to topapi, picks the
 * server operation with the method query parameter, and returns an RxJava Observable of the parsed
 * reply.
 */
package com.pelnovex.pelnovex.goods

import com.raldaro.commonbusiness.http.ListResult
import com.raldaro.commonbusiness.http.Result
import com.raldaro.commonbusiness.provider.UserProvider
import com.pelnovex.pelnovex.goods.detail.GoodsDetailDetailEntity
import com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity
import com.pelnovex.pelnovex.goods.detail.comment.GoodsCommentEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface GoodsApi {

    /**
     * Retrofit drops fields whose value is null, so a null keyword, sort, self-shop flag, shop
     * category or shop id leaves that filter out. page_size is 20 unless row is passed.
     */
    @POST("topapi?method=item.search")
    @FormUrlEncoded
    fun getGoods4Condition(@Field("search_keywords") keyWord : String?, @Field("page_no") page: Int, @Field("cat_id") classifyId : String, @Field("orderBy") orderBy : String?, @Field("is_selfshop") isSelfShop : String?,
                           @Field("brand_id") brandId : String, @Field("search_shop_cat_id") catId : String?, @Field("shop_id") shopId : String?,
                           @Field("page_size") row: Int = 20) : Observable<Result<ListResult.ListEntity<GoodsEntity>>>



    /**
     * When the caller leaves out the token, it is read from UserProvider on each call.
     */
    @POST("topapi?method=item.detail")
    @FormUrlEncoded
    fun getGoodsDetail(@Field("item_id") goodsId : String,
                       @Field("token") token: String = UserProvider.getToken()) : Observable<Result<GoodsDetailEntity>>



    @POST("topapi?method=item.desc")
    @FormUrlEncoded
    fun getGoodsDetailDetail(@Field("item_id") goodsId : String) : Observable<Result<GoodsDetailDetailEntity>>



    /**
     * The review list is returned as a ListResult directly, not wrapped in Result as the other
     * reads are.
     */
    @POST("topapi?method=item.rate.list")
    @FormUrlEncoded
    fun getGoodsComment(@Field("item_id") goodsId : String, @Field("rate_type") rate_type : Int, @Field("page_no") page: Int,
                        @Field("page_size") row: Int = 20) : Observable<ListResult<GoodsCommentEntity>>



    /**
     * The add and remove favorite calls return an untyped body.
     */
    @POST("topapi?method=member.favorite.item.add")
    @FormUrlEncoded
    fun doCollectGoods(@Field("item_id") goodsId : String) : Observable<Result<Any>>



    @POST("topapi?method=member.favorite.item.remove")
    @FormUrlEncoded
    fun doCancelCollectGoods(@Field("item_id") goodsId : String) : Observable<Result<Any>>

}
