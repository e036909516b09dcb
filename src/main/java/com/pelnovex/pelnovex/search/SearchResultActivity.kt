/*
 * Shows goods search results for a keyword, a shop category or a category, with a
 * SearchGoodsFragment in fl_content and a filter drawer at the end edge. onCreate copies the
 * intent extras into the activity-scoped SearchViewModel, and later changes reach the view model
 * through its keyWord, orderBy and filterDataChange values. loadFilter fills the drawer's category
 * and brand grids from the view model's filter result. Selection flags live on the Cat and Brand
 * objects themselves, so the adapters, resetSearchFilter and the entity handed over by tv_ok all
 * share one state.
 */
package com.pelnovex.pelnovex.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.AppUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivitySearchResultBinding
import com.pelnovex.pelnovex.databinding.ItemGoodsFilterOptionBinding
import kotlinx.android.synthetic.main.activity_search_result.*
import kotlinx.android.synthetic.main.view_goods_list_filter.*
import kotlin.math.min

class SearchResultActivity : DataBingActivity<ActivitySearchResultBinding>() {

    companion object {
        const val KEY_CLASSIFY_ID = "classify_id"
        const val KEY_SHOP_CLASSIFY_ID = "shop_classify_id"
        const val KEY_SHOP_ID = "shop_id"

        /**
         * The keyword goes under the app's package name as its extra key, and onCreate reads it
         * back with getStringExtra(packageName).
         */
        fun start(context: Context, keyword: String) {
            context.startActivity(
                Intent(
                    context,
                    SearchResultActivity::class.java
                ).putExtra(context.packageName, keyword)
            )
        }

        fun start4ShopClassifyIdAndShopId(
            context: Context,
            classifyId: String,
            shopId: String? = null
        ) {
            val intent =
                Intent(context, SearchResultActivity::class.java).putExtra(
                    KEY_SHOP_CLASSIFY_ID,
                    classifyId
                )
            // The shop id extra is only added when non-null, so onCreate reads null for shopId
            // otherwise.
            shopId?.let {
                intent.putExtra(KEY_SHOP_ID, shopId)
            }
            context.startActivity(
                intent
            )
        }

        fun start4ClassifyId(
            context: Context,
            classifyId: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    SearchResultActivity::class.java
                ).putExtra(
                    KEY_CLASSIFY_ID,
                    classifyId
                )
            )
        }
    }

    /**
     * Lazy, so the view model is first fetched in onCreate after super.onCreate; being scoped to
     * this activity, it keeps its values across rotation.
     */
    private val searchViewModel by lazy {
        ViewModelProviders.of(this)[SearchViewModel::class.java]
    }
    private lateinit var fragment: SearchGoodsFragment

    /**
     * Picks which of the two show-type icons is displayed; it starts false and flips on each tap
     * together with fragment.switchStyle().
     */
    private var isSwitchType = false
    /**
     * Public and read by the adapters' getItemCount; false means each grid is collapsed.
     */
    var isExpandClassify = false
    var isExpandBrand = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each start method sets only its own extras, so the rest read as null; start4ClassifyId,
        // for example, leaves keyWord, shopClassifyId and shopId null.
        searchViewModel.keyWord.value = intent.getStringExtra(packageName)
        searchViewModel.shopClassifyId = intent.getStringExtra(KEY_SHOP_CLASSIFY_ID)
        searchViewModel.classifyId = intent.getStringExtra(KEY_CLASSIFY_ID)
        searchViewModel.shopId = intent.getStringExtra(KEY_SHOP_ID)
        // A screen recreated on rotation gets its fragment back from the state.
        fragment = supportFragmentManager.findFragmentById(R.id.fl_content) as SearchGoodsFragment? ?: SearchGoodsFragment()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager has already restored it, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, fragment)
            .commitAllowingStateLoss()
        iv_show_type.setOnClickListener {
            isSwitchType = !isSwitchType
            iv_show_type.setImageResource(if (isSwitchType) R.drawable.ic_green_show_type else R.drawable.ic_green_show_type2)
            fragment.switchStyle()
        }
        iv_show_filter.setOnClickListener {
            dl_root.openDrawer(GravityCompat.END)
        }
        // Hands the activity to the layout so the binding can call orderBy.
        mViewBinding.search = this
        ImmersionBar.with(this)
            .titleBarMarginTop(ll_top)
            .statusBarDarkFont(true)
            .init()
        tv_reset.setOnClickListener {
            resetSearchFilter()
        }
        tv_ok.setOnClickListener {
            dl_root.closeDrawers()
            // The drawer's entity, with the user's selection flags, is stored on the view model,
            // and then filterDataChange gets an empty string; the value is only a change signal
            // and carries no data.
            searchViewModel.searchFilterEntity = mViewBinding.filter.entity
            searchViewModel.filterDataChange.value = ""
        }
        // Three columns match the three items a collapsed grid shows.
        rv_brand.layoutManager = GridLayoutManager(this, 3)
        rv_classify.layoutManager = GridLayoutManager(this, 3)
        iv_expand_classify.setOnClickListener {
            isExpandClassify = !isExpandClassify
            // notifyDataSetChanged makes RecyclerView re-read getItemCount, so the grid grows to
            // all items or shrinks back to three.
            rv_classify.adapter?.notifyDataSetChanged()
        }
        iv_expand_brand.setOnClickListener {
            isExpandBrand = !isExpandBrand
            rv_brand.adapter?.notifyDataSetChanged()
        }
        tv_autarky.setOnClickListener {
            mViewBinding.filter.let { filter ->
                filter.entity?.let {
                    it.isAutarky = !it.isAutarky
                    filter.entity = it
                }
            }
        }
        // Runs once here and again on every IME search, each time observing what getSearchFilter
        // returns; every successful result replaces both adapters.
        loadFilter()
        et_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    AppUtils.hideInput(et_search)
                    searchViewModel.keyWord.value = et_search.text.toString()
                    loadFilter()
                    // Returning true consumes the search action, and any other action returns
                    // false so the default editor handling still runs.
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Clears all selections and the shop category, then reuses tv_ok's click to close the
        // drawer and publish the cleared entity.
        tv_all_goods.setOnClickListener {
            resetSearchFilter()
            searchViewModel.shopClassifyId = null
            tv_ok.performClick()
        }
    }

    /**
     * Clears flags in place on the entity's brand and cat lists, which are the same lists the
     * adapters hold, so notifyDataSetChanged redraws them unselected. Nothing happens while
     * filter.entity is null, and the adapter casts rely on loadFilter having already set both
     * adapters.
     */
    private fun resetSearchFilter() {
        mViewBinding.filter.let { filter ->
            filter.entity?.let {
                it.isAutarky = false
                // Assigned again so the binding shows the cleared toggle, as tv_autarky does.
                filter.entity = it
                it.brand?.forEach {
                    it.isSelect = false
                }
                it.cat?.forEach {
                    it.isSelect = false
                }
                (rv_classify.adapter as DataBindingAdapter<Cat>).notifyDataSetChanged()
                tv_classify_select.text = ""
                (rv_brand.adapter as DataBindingAdapter<Brand>).notifyDataSetChanged()
                tv_brand_select.text = ""
            }
        }
    }

    private fun loadFilter() {
        // Tied to this activity's lifecycle; a result without isSuccess is ignored, which leaves
        // the previous entity and adapters in place.
        searchViewModel.getSearchFilter().observe(this, Observer {
            if (it.isSuccess) {
                mViewBinding.filter.entity = it.data
                rv_classify.adapter =
                    object : DataBindingAdapter<Cat>(
                        it.data.cat ?: ArrayList(),
                        R.layout.item_goods_filter_option
                    ) {
                        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            // mDatas is it.data.cat, so toggling isSelect changes the entity that
                            // tv_ok later passes to the view model.
                            val cat = mDatas[position]
                            (holder.binding as ItemGoodsFilterOptionBinding).let { binding ->
                                binding.item = cat.cat_name
                                binding.isSelect = cat.isSelect
                                // The summary is rebuilt from every item in mDatas, including
                                // those hidden while collapsed; selecting A and then C gives "A C
                                // " with a trailing space.
                                binding.root.setOnClickListener {
                                    cat.isSelect = !cat.isSelect
                                    binding.isSelect = cat.isSelect
                                    tv_classify_select.text =
                                        StringBuilder().let { builder ->
                                            mDatas.filter {
                                                it.isSelect
                                            }
                                                .forEach {
                                                    builder.append(it.cat_name).append(
                                                        " "
                                                    )
                                                }
                                            builder
                                        }
                                }
                            }
                        }

                        // Collapsed list shows at most one row of three
                        override fun getItemCount(): Int {
                            // With seven categories, a collapsed grid shows 3 and an expanded one
                            // shows 7; with two, both states show 2.
                            return if (isExpandClassify) super.getItemCount() else min(
                                super.getItemCount(),
                                3
                            )
                        }
                    }
                rv_brand.adapter =
                    object : DataBindingAdapter<Brand>(
                        it.data.brand ?: ArrayList(),
                        R.layout.item_goods_filter_option
                    ) {
                        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            // Same flow as the category grid, but for brands, with tv_brand_select
                            // as the summary.
                            val brand = mDatas[position]
                            (holder.binding as ItemGoodsFilterOptionBinding).let { binding ->
                                binding.item = brand.brand_name
                                binding.isSelect = brand.isSelect
                                binding.root.setOnClickListener {
                                    brand.isSelect = !brand.isSelect
                                    binding.isSelect = brand.isSelect
                                    tv_brand_select.text =
                                        StringBuilder().let { builder ->
                                            mDatas.filter {
                                                it.isSelect
                                            }
                                                .forEach {
                                                    builder.append(it.brand_name).append(
                                                        " "
                                                    )
                                                }
                                            builder
                                        }
                                }
                            }
                        }

                        // Collapsed list shows at most one row of three
                        override fun getItemCount(): Int {
                            return if (isExpandBrand) super.getItemCount() else min(
                                super.getItemCount(),
                                3
                            )
                        }
                    }
            }
        })
    }

    /**
     * Supplies the layout that the DataBingActivity base inflates into mViewBinding.
     */
    override fun layoutId(): Int = R.layout.activity_search_result

    /**
     * Any value containing "price" toggles the price order: it becomes price_desc only when the
     * current order is price_asc, and price_asc otherwise. Three taps therefore give price_asc,
     * price_desc, price_asc. Any other value is stored as given and clears the arrow icon.
     */
    fun orderBy(orderBy: String) {
        if (orderBy.contains("price")) {
            if (mViewBinding.orderBy == "price_asc") {
                mViewBinding.orderBy = "price_desc"
                iv_price_type.setImageResource(R.drawable.ic_price_down)
            } else {
                mViewBinding.orderBy = "price_asc"
                iv_price_type.setImageResource(R.drawable.ic_price_up)
            }
        } else {
            mViewBinding.orderBy = orderBy
            iv_price_type.setImageBitmap(null)
        }
        // The final order is pushed after the branch, so both paths publish the value the binding
        // now holds.
        searchViewModel.orderBy.value = mViewBinding.orderBy
    }
}
