/*
 * Declares Retrofit form-encoded POST endpoints that return RxJava Observables: one returns a list
 * of strings, and the other returns a filter entity of categories and brands.
 */
package com.pelnovex.pelnovex.search

import com.raldaro.commonbusiness.http.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface SearchApi {
    @POST("topapi?method=item.searchFound")
    @FormUrlEncoded
    fun getHotKeys(@Field("nothing") nothing: String? = ""): Observable<Result<List<String>>>

    @POST("topapi?method=item.filterItems")
    @FormUrlEncoded
    fun getSearchFilter(
        @Field("cat_id") classifyId: String?,
        @Field("search_keywords") searchKeywords: String?,
        @Field("virtual_cat_id") virtual_cat_id: String? = ""
    ): Observable<Result<SearchFilterEntity>>
}
