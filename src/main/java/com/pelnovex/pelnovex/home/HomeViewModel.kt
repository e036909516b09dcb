/*
 * Fetches the home page modules and flattens them into one list of typed entities for a single
 * grid adapter. The template name comes from MultiLanguageUtil, and RxUtils.io_main() delivers the
 * response to the callbacks. Each module becomes entities according to its widget string, and
 * unknown widgets add nothing. Besides mapping fields, the code assigns startMargin and endMargin
 * values in dp to some items, which HomeFragment turns into item offsets that line items up into
 * visual columns. The outcome is posted into a LiveData the caller observes: success with the
 * list, or failure with a message.
 */
package com.pelnovex.pelnovex.home

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.androidx.SubscriptionViewModel
import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.MultiLanguageUtil
import com.raldaro.comonbase.utils.RxUtils
import com.pelnovex.pelnovex.home.entity.AllSeeHomeEntity
import com.pelnovex.pelnovex.home.entity.AllSeeTitleHomeEntity
import com.pelnovex.pelnovex.home.entity.BannerHomeEntity
import com.pelnovex.pelnovex.home.entity.BaseHomeEntity
import com.pelnovex.pelnovex.home.entity.ClassifyHomeEntity
import com.pelnovex.pelnovex.home.entity.PhotoHomeEntity
import com.pelnovex.pelnovex.home.entity.ThreeGoodsHomeEntity
import com.pelnovex.pelnovex.home.entity.ToDayTitleHomeEntity

class HomeViewModel : SubscriptionViewModel() {

    /**
     * Each call creates a fresh LiveData and issues a new request; the LiveData has no value until
     * onSuccess or onFailure sets it.
     */
    fun getHomeData(): MutableLiveData<Result1<List<BaseHomeEntity>>> {
        val data = MutableLiveData<Result1<List<BaseHomeEntity>>>()
        // The tmpl value is one of three template names picked by MultiLanguageUtil.getText.
        ApiConnection.getInstance().create(HomeApi::class.java).getHomeData(MultiLanguageUtil.getText("index", "uhindex", "tnindex"))
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<HomeHttpEntity>() {
                override fun onSuccess(t: HomeHttpEntity?) {
                    // Entities are appended in module order, so the order of the server's modules
                    // is the on-screen order, apart from the regrouping of goods further down.
                    val homeDataList = ArrayList<BaseHomeEntity>()
                    // A module whose widget matches none of the branches is dropped and adds no
                    // entry.
                    t!!.modules.forEach {
                        when (it.widget) {
                            "icons_nav" -> {
                                //分类
                                val classifyList = ArrayList<ClassifyHomeEntity.ClassifyEntity>()
                                // The pic param is treated as a list of maps; each map becomes a
                                // ClassifyEntity through AppProvider.fromMap, and all the icons go
                                // into one ClassifyHomeEntity.
                                it.params["pic"].let { pics ->
                                    (pics as List<Map<*, *>>).forEach { map ->
                                        classifyList.add(
                                            AppProvider.fromMap(
                                                map,
                                                ClassifyHomeEntity.ClassifyEntity::class.java
                                            )
                                        )
                                    }
                                }
                                homeDataList.add(ClassifyHomeEntity(classifyList))
                            }
                            "slider" -> {
                                //轮播图
                                val imageList = ArrayList<BannerHomeEntity.ImageEntity>()
                                // Same shape as icons_nav: every pic map becomes one banner image,
                                // and the whole slider is a single BannerHomeEntity.
                                it.params["pic"].let { pics ->
                                    (pics as List<Map<*, *>>).forEach { map ->
                                        imageList.add(
                                            AppProvider.fromMap(
                                                map,
                                                BannerHomeEntity.ImageEntity::class.java
                                            )
                                        )
                                    }
                                }
                                homeDataList.add(BannerHomeEntity(imageList))
                            }
                            "single_pic" -> {
                                //图片
                                val map = it.params
                                val photoEntity =
                                    AppProvider.fromMap(map, PhotoHomeEntity::class.java)
                                photoEntity.init()
                                homeDataList.add(photoEntity)
                            }
                            "popular" -> {
                                //大家都在看
                                val title = it.params["block_name"] as String
                                // The popular block puts a title row in front of its pictures.
                                val titleHomeEntity = AllSeeTitleHomeEntity(title)
                                homeDataList.add(titleHomeEntity)
                                val list = it.params["pic"] as List<Map<*, *>>
                                list.forEachIndexed { index, map ->
                                    val allSeeEntity =
                                        AppProvider.fromMap(map, AllSeeHomeEntity::class.java)
                                    allSeeEntity.init()
                                    // Items alternate by their index in pic: even indexes get a
                                    // 7dp start and 3dp end, odd ones 3 and 7, so a pair has 7dp
                                    // outer edges and a 6dp gap (3+3). For example, indexes 0, 1,
                                    // 2 get 7/3, 3/7, 7/3.
                                    when (index % 2) {
                                        0 -> {
                                            allSeeEntity.startMargin = 7f
                                            allSeeEntity.endMargin = 3f
                                        }
                                        1 -> {
                                            allSeeEntity.startMargin = 3f
                                            allSeeEntity.endMargin = 7f
                                        }
                                    }
                                    homeDataList.add(allSeeEntity)
                                }
                            }
                            "goods" -> {
                                // Goods modules branch on fool_type; any value other than three or
                                // four adds no entries, not even the today title.
                                when (it.params["fool_type"]) {
                                    "three" -> {
                                        // Separate counters give titled and untitled goods their
                                        // own margin cycles, so items of one kind never shift the
                                        // other kind's pattern.
                                        var titledCount = 0
                                        var untitledCount = 0
                                        // today_ad is cast to String and becomes a
                                        // ToDayTitleHomeEntity placed ahead of this module's
                                        // goods.
                                        val today = it.params["today_ad"] as String
                                        val todayTitleEntity = ToDayTitleHomeEntity(today)
                                        homeDataList.add(todayTitleEntity)
                                        val list =
                                            it.params["goods"] as MutableList<Map<*, *>>
                                        val firstList = ArrayList<ThreeGoodsHomeEntity>()
                                        val lastList = ArrayList<ThreeGoodsHomeEntity>()
                                        // Only the item at index 0 decides isFirst: true when it
                                        // has a title, otherwise false. After the loop it picks
                                        // which group is added first.
                                        var isFirst = false

                                        list.forEachIndexed { index, map ->
                                            val modulesEntity = AppProvider.fromMap(
                                                map,
                                                ThreeGoodsHomeEntity::class.java
                                            )
                                            // TextUtils.isEmpty is true for both null and empty,
                                            // so a missing title also marks an item as untitled.
                                            if (TextUtils.isEmpty(modulesEntity.title)) {
                                                //下方商品列表数据
                                                if (index == 0) {
                                                    isFirst = false
                                                }
                                                modulesEntity.initImage()
                                                untitledCount += 1

                                                // untitledCount is incremented before this check, so the
                                                // first untitled item gets 8/1 and the second 1/8.
                                                // Each pair has 8dp outer edges and a 2dp gap.
                                                when (untitledCount % 2) {
                                                    1 -> {
                                                        modulesEntity.startMargin = 8f
                                                        modulesEntity.endMargin = 1f
                                                    }

                                                    0 -> {
                                                        modulesEntity.startMargin = 1f
                                                        modulesEntity.endMargin = 8f
                                                    }
                                                }
                                                lastList.add(modulesEntity)
                                            } else {
                                                if (index == 0) {
                                                    isFirst = true
                                                }
                                                modulesEntity.init()
                                                titledCount += 1
                                                // Titled goods cycle in threes: 8/4, 6/6, 4/8. The
                                                // gutters come out even (4+6=10, 6+4=10) with 8dp
                                                // outer edges. titledCount is incremented before the
                                                // check, so the first titled item falls into case 1.
                                                when (titledCount % 3) {
                                                    1 -> {
                                                        modulesEntity.startMargin = 8f
                                                        modulesEntity.endMargin = 4f
                                                    }
                                                    0 -> {
                                                        modulesEntity.startMargin = 4f
                                                        modulesEntity.endMargin = 8f
                                                    }

                                                    2 -> {
                                                        modulesEntity.startMargin = 6f
                                                        modulesEntity.endMargin = 6f
                                                    }
                                                }
                                                firstList.add(modulesEntity)
                                            }
                                        }
                                        // Titled and untitled goods end up as two contiguous
                                        // blocks, however they are interleaved in the response.
                                        // For example, goods [titled, untitled, titled] become
                                        // titled, titled, untitled.
                                        when (isFirst) {
                                            true -> {
                                                homeDataList.addAll(firstList)
                                                homeDataList.addAll(lastList)
                                            }
                                            false -> {
                                                homeDataList.addAll(lastList)
                                                homeDataList.addAll(firstList)
                                            }
                                        }
                                    }
                                    "four" -> {
                                        // Same structure as the three branch, but it uses
                                        // initFourImage and initFourGoods and gives titled goods a
                                        // four-step margin cycle.
                                        var titledCount = 0
                                        var untitledCount = 0
                                        val today = it.params["today_ad"] as String
                                        val todayTitleEntity = ToDayTitleHomeEntity(today)
                                        homeDataList.add(todayTitleEntity)
                                        val list =
                                            it.params["goods"] as MutableList<Map<*, *>>
                                        val firstList = ArrayList<ThreeGoodsHomeEntity>()
                                        val lastList = ArrayList<ThreeGoodsHomeEntity>()
                                        var isFirst = false

                                        list.forEachIndexed { index, map ->
                                            val modulesEntity = AppProvider.fromMap(
                                                map,
                                                ThreeGoodsHomeEntity::class.java
                                            )
                                            if (TextUtils.isEmpty(modulesEntity.title)) {
                                                //下方商品列表数据
                                                if (index == 0) {
                                                    isFirst = false
                                                }
                                                modulesEntity.initFourImage()
                                                // Untitled items pair up by their own count.
                                                when (untitledCount++ % 2) {
                                                    0 -> {
                                                        modulesEntity.startMargin = 7f
                                                        modulesEntity.endMargin = 0.3f
                                                    }

                                                    1 -> {
                                                        modulesEntity.startMargin = 0.3f
                                                        modulesEntity.endMargin = 7f
                                                    }
                                                }
                                                lastList.add(modulesEntity)
                                            } else {
                                                if (index == 0) {
                                                    isFirst = true
                                                }
                                                modulesEntity.initFourGoods()
                                                // Titled goods cycle in fours, and this titledCount
                                                // counts from 0. The outer items get a 5dp edge and
                                                // leave the other side unset. The inner pairs get
                                                // 3/1.5 and 1.5/3.
                                                when(titledCount % 4){
                                                    0->{
                                                        modulesEntity.startMargin = 5f
                                                    }
                                                    1->{
                                                        modulesEntity.startMargin = 3f
                                                        modulesEntity.endMargin = 1.5f
                                                    }
                                                    2->{
                                                        modulesEntity.startMargin = 1.5f
                                                        modulesEntity.endMargin = 3f
                                                    }
                                                    3->{
                                                        modulesEntity.endMargin = 5f
                                                    }
                                                }
                                                // The increment comes after the when, so titled
                                                // items 1 to 4 get 5/unset, 3/1.5, 1.5/3 and
                                                // unset/5, after which the cycle repeats.
                                                titledCount += 1

                                                firstList.add(modulesEntity)
                                            }
                                        }
                                        // Same block ordering as the three branch, decided by
                                        // whether goods[0] has a title.
                                        when (isFirst) {
                                            true -> {
                                                homeDataList.addAll(firstList)
                                                homeDataList.addAll(lastList)
                                            }
                                            false -> {
                                                homeDataList.addAll(lastList)
                                                homeDataList.addAll(firstList)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Wrapping the list as a successful Result1 lets the fragment handle success
                    // and failure through one observer.
                    val result = Result1<List<BaseHomeEntity>>()
                    result.isSuccess = true
                    result.data = homeDataList
                    data.value = result
                }

                // On failure only isSuccess and message are set and data stays unset, so the
                // fragment shows the message and leaves the adapter alone.
                override fun onFailure(code: Int, error: String?) {
                    val result = Result1<List<BaseHomeEntity>>()
                    result.isSuccess = false
                    result.message = error
                    data.value = result
                }
            })
        return data
    }
}
