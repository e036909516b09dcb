/*
 * Declares the client-side HTTP calls for the order flow: checkout, vouchers and coupons, order
 * creation, payment, the order list and detail, confirmation, rating, cancellation, after-sales
 * and logistics. Retrofit turns each method into a form-encoded POST to the same topapi path, with
 * the server action chosen by the method query parameter. Each call returns an RxJava Observable,
 * so no request is sent until a caller subscribes. Most responses come wrapped in Result or
 * ListResult, while payOrder hands back a raw LinkedTreeMap that callers must read key by key.
 */
package com.pelnovex.pelnovex.order

import com.google.gson.internal.LinkedTreeMap
import com.raldaro.commonbusiness.http.ListResult
import com.raldaro.commonbusiness.http.Result
import com.pelnovex.pelnovex.my.voucher.VoucherEntity
import com.pelnovex.pelnovex.order.after_sale.AfterSaleApplyEntity
import com.pelnovex.pelnovex.order.after_sale.AfterSaleOrderEntity
import com.pelnovex.pelnovex.order.after_sale.OrderAfterSaleDetailEntity
import com.pelnovex.pelnovex.order.after_sale.WriteLogisticsInfoActivity
import com.pelnovex.pelnovex.order.cancel.OrderCancelDetail
import com.pelnovex.pelnovex.order.check.OrderCheckEntity
import com.pelnovex.pelnovex.order.detail.OrderDetailEntity
import com.pelnovex.pelnovex.order.evaluate.EvaluatePageEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * Default parameter values here only apply to Kotlin callers; Java callers must pass every field.
 */
interface OrderApi {
    /**
     * mode defaults to "cart", and the same mode string is later passed to doUseCoupon and
     * submitOrder.
     */
    @FormUrlEncoded
    @POST("topapi?method=cart.checkout")
    fun checkOrder(@Field("mode") mode: String = "cart"): Observable<Result<OrderCheckEntity>>

    @FormUrlEncoded
    @POST("topapi?method=cart.get.voucher")
    fun getCanUseVoucher(@Field("voucher_code") voucher_code: String?, @Field("catItemPrice") catItemPrice: String): Observable<ListResult<VoucherEntity>>

    @FormUrlEncoded
    @POST("topapi?method=promotion.voucher.use")
    fun doUseVoucher(@Field("voucher_code") voucher_code: String, @Field("platform") platform: String = "app"): Observable<Result<Any>>

    @FormUrlEncoded
    @POST("topapi?method=promotion.voucher.cancel")
    fun doCancelUseVoucher(@Field("nothing") nothing: String = "nothing"): Observable<Result<Any>>

    /**
     * Coupons are cancelled per shop, whereas a voucher is cancelled with no key at all.
     */
    @FormUrlEncoded
    @POST("topapi?method=promotion.coupon.cancel")
    fun doCancelUseCoupon(@Field("shop_id") shopId: String): Observable<Result<Any?>>

    @FormUrlEncoded
    @POST("topapi?method=promotion.coupon.use")
    fun doUseCoupon(@Field("coupon_code") couponCode: String, @Field("mode") mode: String, @Field("platform") platform: String = "app"): Observable<Result<Any?>>

    /**
     * addr_id is sent as its decimal string. A null invoice_content is left out of the form
     * entirely, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.create")
    fun submitOrder(@Field("addr_id") addr_id: Int,
                    @Field("md5_cart_info") md5_cart_info: String,
                    @Field("mark") mark: String,
                    @Field("shipping_type") shipping_type: String,
                    @Field("mode") mode: String,
                    @Field("payment_type") payType: String,
                    @Field("invoice_type") invoice_type: String,
                    @Field("invoice_content") invoice_content: String?,
                    @Field("source_from") source_from: String = "app"
    ): Observable<Result<Map<String, String>>>

    /**
     * page_no counts pages and page_size defaults to 15 rows, matching the other paged list calls
     * here.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.list")
    fun getOrderList(@Field("status") status: String, @Field("page_no") page: Int, @Field("page_size") row: Int = 15): Observable<ListResult<OrderEntity>>

    @FormUrlEncoded
    @POST("topapi?method=trade.get")
    fun getOrderDetail(@Field("tid") id: String): Observable<Result<OrderDetailEntity>>

    /**
     * Creates the payment of an unpaid order; data holds its payment_id for PayActivity.
     */
    @FormUrlEncoded
    @POST("topapi?method=payment.pay.create")
    fun createPayOrder(@Field("tid") tid: String): Observable<Result<Map<String, String>>>

    /**
     * The body is parsed straight into a LinkedTreeMap with no Result wrapper, so any success or
     * failure check falls to the caller. The empty-string defaults are still sent as empty fields,
     * because only null values are dropped.
     */
    @FormUrlEncoded
    @POST("topapi?method=payment.pay.do")
    fun payOrder(
            @Field("payment_id") paymentId: String,
            @Field("pay_app_id") payTypeId: String,
            @Field("deposit_password") deposit_password: String = "",
            @Field("hongbao_ids") hongbao_ids: String = ""
    ): Observable<LinkedTreeMap<String, String>>

    /**
     * 获取支付配置信息
     */
    @FormUrlEncoded
    @POST("topapi?method=payment.pay.paycenter")
    fun getPayConfig(@Field("payment_id") paymentId: String): Observable<Result<MutableMap<String, Any>>>

    /**
     * Confirming takes only the trade id, the same tid used by getOrderDetail and createPayOrder.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.confirm")
    fun doConfirm(@Field("tid") tid: String): Observable<Result<Any>>

    @FormUrlEncoded
    @POST("topapi?method=member.ratetrade.get")
    fun getEvaluatePageInfo(@Field("tid") tid: String): Observable<Result<EvaluatePageEntity>>

    /**
     * Retrofit sends anony as "true" or "false" and each score as its decimal string. rate_data
     * travels as one already-serialized string.
     */
    @FormUrlEncoded
    @POST("topapi?method=member.rate.add")
    fun sendEvaluate(
            @Field("tid") tid: String,
            @Field("rate_data") rate_data: String,
            @Field("anony") anony: Boolean,
            @Field("tally_score") tally_score: Int,
            @Field("attitude_score") attitude_score: Int,
            @Field("delivery_speed_score") delivery_speed_score: Int
    ): Observable<Result<Any>>

    /**
     * cancelReason would come from the list returned by getCancelReason.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.cancel.create")
    fun doOrderCancel(@Field("tid") tid: String, @Field("cancel_reason") cancelReason: String): Observable<Result<Any>>

    /**
     * The cancellation is looked up by its own numeric cancel_id, not by tid.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.cancel.get")
    fun getCancelOrderDetail(@Field("cancel_id") cancelId: Int): Observable<Result<OrderCancelDetail>>

    /**
     * The empty placeholder field only satisfies Retrofit's rule that a form-encoded call needs at
     * least one field.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.cancel.reason.get")
    fun getCancelReason(@Field("nothing") nothing: String = ""): Observable<ListResult<String>>

    /**
     * The result uses the same OrderEntity type as getOrderList, paged the same way.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.cancel.list")
    fun getCancelOrderList(@Field("page_no") page: Int, @Field("page_size") row: Int = 15): Observable<ListResult<OrderEntity>>

    /**
     * 获取用户的售后订单
     */
    @FormUrlEncoded
    @POST("topapi?method=member.aftersales.list")
    fun getAfterSaleList(@Field("page_no") page: Int, @Field("page_size") row: Int = 15): Observable<ListResult<AfterSaleOrderEntity>>

    /**
     * 获取订单售后详情
     */
    @FormUrlEncoded
    @POST("topapi?method=member.aftersales.get")
    fun getAfterSalesDetail(@Field("oid") oid: String): Observable<Result<OrderAfterSaleDetailEntity>>


    /**
     * 获取用户可申请售后的信息
     */
    @FormUrlEncoded
    @POST("topapi?method=member.aftersales.applyInfo.get")
    fun getAfterSalesApplyInfo(@Field("oid") oid: String): Observable<Result<AfterSaleApplyEntity>>

    /**
     * The application needs both the trade id and the order item id, whereas the detail and
     * apply-info calls above take only oid.
     */
    @FormUrlEncoded
    @POST("topapi?method=member.aftersales.apply")
    fun doAfterSalesApply(@Field("tid") tid: String,
                          @Field("oid") oid: String,
                          @Field("reason") reason: String,
                          @Field("aftersales_desc") description: String,
                          @Field("aftersales_type") aftersalesType: String
    ): Observable<Result<Any>>


    /**
     * 获取物流公司列表信息
     */
    @FormUrlEncoded
    @POST("topapi?method=logistics.list.get")
    fun getLogisticsCompanyList(@Field("nothing") nothing: String = ""): Observable<ListResult<WriteLogisticsInfoActivity.LogisticsCompanyEntity>>

    /**
     * corp_code here takes a code from getLogisticsCompanyList. The exchange is keyed by
     * aftersales_bn rather than by tid or oid.
     */
    @FormUrlEncoded
    @POST("topapi?method=logistics.send")
    fun addExchangeGoodsLogisticeInfo(@Field("aftersales_bn") aftersales_bn: String,
                                      @Field("corp_code") logisticsCode: String,
                                      @Field("logi_name") logi_name: String,
                                      @Field("logi_no") logi_no: String,
                                      @Field("receiver_address") receiver_address: String,
                                      @Field("mobile") mobile: String): Observable<Result<Any>>


    /**
     * Tracking is looked up by waybill number together with the carrier's corp_code.
     */
    @FormUrlEncoded
    @POST("topapi?method=logistics.get")
    fun getLogisticsInfo(@Field("logi_no") logisticsNumber: String, @Field("corp_code") logisticsCode: String): Observable<Result<LogisticsInfoActivity.LogisticsInfoEntity>>

    /**
     * This hits the same trade.list action as getOrderList but filters by im_account instead of
     * status.
     */
    @FormUrlEncoded
    @POST("topapi?method=trade.list")
    fun getOrderListByIm(@Field("im_account") imAccount: String, @Field("page_no") page: Int, @Field("page_size") row: Int = 15): Observable<ListResult<OrderEntity>>
}
