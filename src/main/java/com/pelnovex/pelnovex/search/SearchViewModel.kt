/*
 * Holds the search state shared by the screens of one activity and turns it into goods requests.
 * Selected brands and categories in the filter entity become comma-joined id strings, which are
 * sent with the keyword, order, shop ids and a flag. Each request method returns a new
 * MutableLiveData that its network subscriber fills, so callers observe the returned object, not a
 * field.
 */
package com.pelnovex.pelnovex.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.ListResult1
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberListResult1LiveDataNetCallBack
import com.raldaro.commonbusiness.http.SubscriberResult1LiveDataNetCallBack
import com.raldaro.comonbase.utils.RxUtils
import com.pelnovex.pelnovex.goods.GoodsApi
import com.pelnovex.pelnovex.goods.GoodsEntity

class SearchViewModel : ViewModel() {
    //搜索关键字
    var keyWord:MutableLiveData<String> = MutableLiveData()
    //排序方式
    var orderBy:MutableLiveData<String> =  MutableLiveData()
    //搜索条件发生改变
    var filterDataChange:MutableLiveData<Any> =  MutableLiveData()
    //搜索过滤条件实体
    var searchFilterEntity: SearchFilterEntity? = null

    /**
     * Fallback category used when no filter category is selected. getSearchFilter prefers
     * shopClassifyId over it.
     */
    var classifyId: String? = null
    var shopClassifyId: String? = null
    var shopId: String? = null

    /**
     * 根据关键字获取商品
     */
    fun getGoods4Key(page: Int) : MutableLiveData<ListResult1<GoodsEntity>> {
        // Every id gets a trailing comma, so brands 3 and 7 give "3,7,". No selection gives an
        // empty string.
        val classIds = StringBuilder()
        val brandIds = StringBuilder()
        //封装品牌ids
        searchFilterEntity
            ?.brand
            ?.filter { it.isSelect }?.forEach {
                brandIds.append(it.brand_id)
                brandIds.append(",")
            }
        //封装分类id
        val selectCatles = searchFilterEntity?.cat?.filter { it.isSelect }
        // Selected filter categories replace classifyId. Only when none is selected, or there is
        // no entity, is classifyId sent, and then without a trailing comma.
        if (selectCatles == null || selectCatles.isEmpty()){
            if (!TextUtils.isEmpty(classifyId)) {
                classIds.append(classifyId)
            }
        }else {
            selectCatles?.forEach {
                classIds.append(it.cat_id)
                classIds.append(",")
            }
        }

        // A missing entity counts as false. The request then gets "1" or null.
        val isAutarky = searchFilterEntity?.isAutarky ?: false


        val result: MutableLiveData<ListResult1<GoodsEntity>> = MutableLiveData()
        ApiConnection.getInstance().create<GoodsApi>(GoodsApi::class.java)
            .getGoods4Condition(
                keyWord.value,
                page,
                classIds.toString(),
                orderBy.value,
                if (isAutarky) "1" else null,
                brandIds.toString(),
                shopClassifyId,
                shopId)
            .compose(RxUtils.io_main())
            .subscribe(SubscriberListResult1LiveDataNetCallBack(result))
        return result
    }

    /**
     * 获取过滤信息
     */
    fun getSearchFilter(): MutableLiveData<Result1<SearchFilterEntity>> {
        val result: MutableLiveData<Result1<SearchFilterEntity>> = MutableLiveData()
        // Sends shopClassifyId if it is set, otherwise classifyId, together with the current
        // keyword.
        ApiConnection.getInstance().create<SearchApi>(SearchApi::class.java)
            .getSearchFilter(shopClassifyId ?: classifyId, keyWord.value)
            .compose(RxUtils.io_main())
            .subscribe(SubscriberResult1LiveDataNetCallBack(result))
        return result
    }


}
