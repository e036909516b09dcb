/*
 * Declares a Retrofit form POST for item categories; the default "nothing" field gives the
 * form-encoded request one field.
 */
package com.pelnovex.pelnovex.classify

import com.raldaro.commonbusiness.http.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface ClassifyApi {
    @POST("topapi?method=category.itemCategory")
    @FormUrlEncoded
    fun getClassify(@Field("nothing") nothing: String = "nothing"): Observable<Result<ClassifyHttpEntity>>
}
