/*
 * Declares Retrofit endpoints for account checks, image and SMS codes, sign-up, password reset,
 * login and web login, each returning an RxJava Observable of a Result wrapper. Every POST is
 * form-encoded to the same topapi path, and the method query value picks the server operation.
 * Some calls take a token field filled from an earlier step's reply, such as forgot_token, which
 * the doc comment ties to the verifySms_token that verifySms returns.
 */
package com.pelnovex.pelnovex.user

import com.raldaro.commonbusiness.http.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import rx.Observable

interface UserApi {

    /**
     * 验证账户
     * account 用户名
     * vcode_type 验证码类型
     * verifycode 用户所输入的验证码
     * sess_id 图形验证码的sess值
     */
    @POST("topapi?method=user.verifyAccount")
    @FormUrlEncoded
    fun verifyPhone(
        @Field("account") mobile: String,
        @Field("vcode_type") type: String,
        @Field("verifycode") verifycode: String,
        @Field("sess_id") imageCodeToken: String
    ): Observable<Result<Map<String, String>>>

    /**
     * 图形验证码
     * vcode_type  验证码类型
     */
    @POST("topapi?method=user.vcode")
    @FormUrlEncoded
    fun getImageCode(@Field("vcode_type") type: String): Observable<Result<Map<String, String>>>

    /**
     * 提交短信发送校验
     * mobile 用户手机号
     * type 类型
     * vcode 验证码
     */
    @POST("topapi?method=user.verifySms")
    @FormUrlEncoded
    fun verifySms(
        @Field("mobile") mobile: String,
        @Field("type") type: String,
        @Field("vcode") smsCode: String
    ): Observable<Result<Map<String, String>>>

    /**
     * 发送短信接口
     * mobile 用户手机号
     * type 类型
     */
    @POST("topapi?method=user.sendSms")
    @FormUrlEncoded
    fun sendSms(
        @Field("mobile") mobile: String,
        @Field("type") type: String,
        @Field("send_sms_token") verifyAccountToken: String
    ): Observable<Result<Any>>

    /**
     * 注册接口
     * account 注册用户手机号
     * password 用户密码
     * pwd_confirm 确认密码
     * deviceid 设备唯一识别码
     */
    @POST("topapi?method=user.signup")
    @FormUrlEncoded
    fun reg(
        @Field("account") mobile: String,
        @Field("password") password: String,
        @Field("pwd_confirm") password2: String = password,
        @Field("deviceid") deviceId: String,
        @Field("signup_token") token: String
    ): Observable<Result<Any>>

    /**
     * 获取注册时的用户协议
     * nothing  无意义参数
     */
    @POST("topapi?method=user.license")
    @FormUrlEncoded
    fun getRegTips1(@Field("nothing") nothing: String = ""): Observable<Result<Map<String, String>>>

    /**
     * 获取注册时的隐私协议
     * nothing  无意义参数
     */
    @POST("topapi?method=user.privacy")
    @FormUrlEncoded
    fun getRegTips2(@Field("nothing") nothing: String = ""): Observable<Result<Map<String, String>>>

    /**
     * 重置密码
     * mobile 手机号
     * password 密码
     * password_confirmation 重复密码
     * forgot_token 验证短信成功后返回的verifySms_token
     */
    @FormUrlEncoded
    @POST("topapi?method=user.forgot.resetpassword")
    fun forgetPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("password_confirmation") password2: String = password,
        @Field("forgot_token") token: String
    ): Observable<Result<Any>>

    /**
     * 登录
     * mobile 手机号
     * password 密码
     * deviceid 设备唯一识别码
     */
    @FormUrlEncoded
    @POST("topapi?method=user.login")
    fun login(
        @Field("account") mobile: String,
        @Field("password") password: String,
        @Field("deviceid") deviceId: String
    ): Observable<Result<Map<String, String>>>

    /**
     * 网页登录
     * accessToken 唯一token
     * url 跳转到的地址url
     */
    @GET("")
    fun weblogin(@Url url: String, @Query("accessToken") accessToken: String): Observable<Result<Any>>
}
