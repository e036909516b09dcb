/*
 * Declares a Retrofit service for the member area. Every method is a form-encoded POST to the same
 * topapi path, and the method query parameter picks the server operation. Retrofit builds the
 * implementation from these annotations. Each call returns an RxJava Observable that sends the
 * request once it is subscribed. Single objects come back wrapped in Result and paged lists in
 * ListResult. For the paged calls the caller supplies page_no, and page_size defaults to 20. The
 * security calls check, set and update the login password, the pay password and the mobile number.
 */
package com.pelnovex.pelnovex.my

import com.raldaro.commonbusiness.http.ListResult
import com.raldaro.commonbusiness.http.Result
import com.pelnovex.pelnovex.goods.GoodsEntity
import com.pelnovex.pelnovex.message.NoticeMessageEntity
import com.pelnovex.pelnovex.my.collect.MyCollectShopEntity
import com.pelnovex.pelnovex.my.coupon.CouponEntity
import com.pelnovex.pelnovex.my.evaluate.MyEvaluateEntity
import com.pelnovex.pelnovex.my.info.MyBaseInfoEntity
import com.pelnovex.pelnovex.my.point.PointHttpEntity
import com.pelnovex.pelnovex.my.red_pack.RedPackEntity
import com.pelnovex.pelnovex.my.voucher.VoucherEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface MyApi{
    //用户信息
    @FormUrlEncoded
    @POST("topapi?method=member.basics.get")
    fun getMyInfo(@Field("nothing")nothing:String = ""
    ):Observable<Result<MyEntity>>

    //基本信息
    @FormUrlEncoded
    @POST("topapi?method=member.index")
    fun getMyData(@Field("nothing")nothing:String = "")
            :Observable<Result<MyDataEntity>>

    //用户信息
    @FormUrlEncoded
    @POST("topapi?method=member.basics.get")
    fun getBaseMyInfo(@Field("nothing")nothing:Int = 20)
            :Observable<Result<MyBaseInfoEntity>>

    //修改个人信息
    @FormUrlEncoded
    @POST("topapi?method=member.basics.update")
    fun doUpdateInfo(@Field("username")username:String?=null,
                   @Field("name")name:String?=null,
                   @Field("birthday")birthday: String?=null,
                   @Field("sex")sex:String?=null)
            : Observable<Result<Any>>

    //用户积分
    @FormUrlEncoded
    @POST("topapi?method=member.point.detail")
    fun getMyPoint(@Field("page_no")page:Int,
                      @Field("page_size")row:Int=20)
            :Observable<Result<PointHttpEntity>>


    //获取我的收藏
    @FormUrlEncoded
    @POST("topapi?method=member.favorite.item.list")
    fun getMyCollectGoods(@Field("page_no")page:Int,
                          @Field("page_size")row:Int=20)
            :Observable<ListResult<GoodsEntity>>

    //获取收藏店铺
    @FormUrlEncoded
    @POST("topapi?method=member.favorite.shop.list")
    fun getMyCollectShop(@Field("page_no")page:Int,
                          @Field("page_size")row:Int=20)
            :Observable<ListResult<MyCollectShopEntity>>


    //获取我的优惠券
    @FormUrlEncoded
    @POST("topapi?method=member.coupon.list")
    fun getMyCoupon(@Field("is_valid")status:Int,
                          @Field("page_no")page:Int,
                          @Field("page_size")row:Int=20)
            :Observable<ListResult<CouponEntity>>



    //获取我的红包
    @FormUrlEncoded
    @POST("topapi?method=promotion.hongbao.list")
    fun getMyRedPack(@Field("status")status:String,
                     @Field("page_no")page:Int,
                     @Field("page_size")row:Int=20)
            :Observable<ListResult<RedPackEntity>>

    //获取我的代金券
    @FormUrlEncoded
    @POST("topapi?method=member.voucher.list")
    fun getMyVoucher(@Field("is_valid")status:Int,
                    @Field("page_no")page:Int,
                    @Field("page_size")row:Int=20)
            :Observable<ListResult<VoucherEntity>>

    //校验登录密码
    @FormUrlEncoded
    @POST("topapi?method=member.security.checkLoginPassword")
    fun checkLoginPassword(@Field("password")password:String)
            : Observable<Result<Any>>

    //校验支付密码
    @FormUrlEncoded
    @POST("topapi?method=member.security.checkPayPassword")
    fun checkPayPassword(@Field("pay_password")payPassword:String)
            : Observable<Result<Any>>

    //设置支付密码
    @FormUrlEncoded
    @POST("topapi?method=member.security.setPayPasswordByMoblie")
    fun setPassword(@Field("mobile")mobile:String,
                    @Field("vcode")code:String?=null)
            : Observable<Result<Any>>

    //修改密码
    @FormUrlEncoded
    @POST("topapi?method=member.security.updateLoginPassword")
    fun changePassword(@Field("password")password:String,
                       @Field("password_confirmation")password_confirmation:String=password)
            : Observable<Result<Any>>

    //修改支付密码
    @FormUrlEncoded
    @POST("topapi?method=member.security.updatePayPassword")
    fun changePayPassword(@Field("password")password:String,
                          @Field("password_confirmation")password_confirmation:String=password)
            : Observable<Result<Any>>

    //获取安全设置
    @FormUrlEncoded
    @POST("topapi?method=member.security.userConf")
    fun getSafetyConfig(@Field("nothing")nothing:Int = 20)
            :Observable<Result<Map<String,String>>>


    //发送短信
    @FormUrlEncoded
    @POST("topapi?method=member.security.updateMobile")
    fun sendSms(@Field("mobile")mobile:String)
            : Observable<Result<Any>>

    //保存手机号
    @FormUrlEncoded
    @POST("topapi?method=member.security.saveMobile")
    fun saveMobile(@Field("mobile")mobile:String,
                @Field("vcode")code:String)
            : Observable<Result<Any>>


    //获取个人评论
    @FormUrlEncoded
    @POST("topapi?method=member.rate.list")
    fun getEvaluateList(@Field("page_no")page:Int,
                        @Field("page_size")row:Int=20)
            :Observable<ListResult<MyEvaluateEntity>>

    //获取通知
    @FormUrlEncoded
    @POST("topapi?method=im.notice")
    fun getImNotice(@Field("read")read:Int = 0,
                        @Field("v")v:String = "v2")
            :Observable<Result<Map<String,Any>>>

    //获取通知列表
    @FormUrlEncoded
    @POST("topapi?method=im.notice")
    fun getImNoticeList(@Field("page_no")page:Int,
                        @Field("page_size")row:Int=20,
                        @Field("read")read:Int = 1,
                        @Field("v")v:String = "v2")
            :Observable<ListResult<NoticeMessageEntity>>


    //协议
    @FormUrlEncoded
    @POST("topapi?method=user.protocol")
    fun getUserProtocol(@Field("nothing")nothing: String = "")
            :Observable<Result<Map<String,String>>>

    //关于我们
    @FormUrlEncoded
    @POST("topapi?method=user.aboutUs")
    fun getAboutUs(@Field("nothing")nothing: String = "")
            :Observable<Result<Map<String,String>>>

}
