/*
 * Retrofit interface for a form-encoded POST that fetches the home page modules for one template
 * as an Rx Observable.
 */
package com.pelnovex.pelnovex.home

import com.raldaro.commonbusiness.http.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface HomeApi {
    @FormUrlEncoded
    @POST("topapi?method=theme.modules")
    fun getHomeData(@Field("tmpl") tmpl: String): Observable<Result<HomeHttpEntity>>
}
