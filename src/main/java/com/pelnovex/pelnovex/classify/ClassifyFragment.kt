/*
 * Shows a two-pane category browser: a vertical list of top-level categories and a three-column
 * grid with the chosen category's second- and third-level entries. onViewCreated sets up both
 * layout managers and starts one network request. On success, initList builds both adapters and
 * fills the grid from the first top-level entry. Tapping a top-level row stores its index, rebinds
 * that list so only that row is marked, and refills the grid. Tapping a leaf cell opens search
 * results for its cat_id.
 */
package com.pelnovex.pelnovex.classify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.fragment.BaseFragment
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.search.SearchActivity
import com.pelnovex.pelnovex.search.SearchResultActivity
import jiguang.chat.BR
import rx.Subscription

class ClassifyFragment : BaseFragment() {


    override fun layoutId(): Int =R.layout.fragment_classify

    /**
     * Index of the marked top-level row; it starts at 0 to match the showClassify(…, 0) call in
     * initList.
     */
    private var classify1Position=0
    /**
     * Assigned only in initList, before the grid gets an adapter, so the span lookup only reads it
     * once data exists.
     */
    private lateinit var classify2Adapter: DataBindingAdapter<ClassifyEntity>
    private var subscription: Subscription? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv_content1).layoutManager=
            LinearLayoutManager(context)
        val gridLayoutManager=GridLayoutManager(context,3)
        requireView().findViewById<RecyclerView>(R.id.rv_content2).layoutManager=gridLayoutManager
        gridLayoutManager.spanSizeLookup=object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int=
                //带三级类目的二级类目占满一行，三级类目占一格
                if(classify2Adapter.mDatas[position].lv3==null)
                    // A second-level entry with no lv3 also takes a single cell, like a leaf.
                    1
                else
                    3
        }
        loadData()
        // A Boolean argument keyed by the package name controls both the search bar's visibility
        // and the status-bar styling in initImmersionBar.
        requireView().findViewById<View>(R.id.ll_search).setOnClickListener { SearchActivity.start(context!!) }
        requireView().findViewById<View>(R.id.ll_search).visibility= if(
            arguments?.getBoolean(context!!.packageName)==true
        ) View.GONE else View.VISIBLE
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // "!= true" treats missing arguments as false, so the status bar is styled by default.
        if(arguments?.getBoolean(context!!.packageName)!=true)
            ImmersionBar.with(this).statusBarView(requireView().findViewById<View>(R.id.v_bar)).statusBarDarkFont(true).init()
    }

    /**
     * Runs once per successful load. It needs classify1 to be non-empty, because the first entry
     * is shown right away.
     */
    fun initList(classify1: List<ClassifyEntity>) {
        classify2Adapter=object :DataBindingAdapter<ClassifyEntity>(
            R.layout.item_classify_3,BR.item
        ){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder=
                // 二级类目使用单独的标题布局
                if(viewType==1)
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context)
                        ,R.layout.item_classify_2
                        ,parent,false)
                        .let { binding -> ViewHolder(binding.root).apply { this.binding=binding } }
                else
                    super.onCreateViewHolder(parent, viewType)
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Header cells get no click action; only type-0 cells open search results.
                if(getItemViewType(position)!=1)
                    holder.itemView.setOnClickListener {
                        SearchResultActivity.start4ClassifyId(activity!!,mDatas[position].cat_id)
                    }
            }
            override fun getItemViewType(position: Int)=
                if(mDatas[position].lv3==null) 0 else 1
        }
        requireView().findViewById<RecyclerView>(R.id.rv_content2).adapter=classify2Adapter
        val classify1Adapter=object : DataBindingAdapter<ClassifyEntity>(
            classify1, R.layout.item_classify_1,BR.item
        ){
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Each row compares itself with classify1Position, so a full rebind after a tap
                // moves the mark to the new row.
                holder.binding.setVariable(BR.isSelect,
                    classify1Position==position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_content1).adapter=classify1Adapter
        showClassify(classify1Adapter,0)
        classify1Adapter.setOnItemClickListener { _, position ->
            classify1Position=position
            classify1Adapter.notifyDataSetChanged()
            showClassify(classify1Adapter,position)
        }
    }

    /**
     * Flattens one top-level entry into grid order: each second-level item followed by its lv3
     * children. For example, lv2 = [A(lv3=[a1,a2]), B] gives [A, a1, a2, B], where A spans 3 cells
     * and the others take 1 each.
     */
    private fun showClassify(
        classify1Adapter: DataBindingAdapter<ClassifyEntity>,
        position: Int
    ) {
        val list=ArrayList<ClassifyEntity>()
        // A null lv2 leaves the list empty, so the grid is cleared.
        classify1Adapter.mDatas[position].lv2?.forEach {
            list.add(it)
            it.lv3?.forEach{
                list.add(it)
            }
        }
        classify2Adapter.replaceAll(list)
    }

    private fun loadData() {
        // Both callbacks dismiss the loading view, so it never stays up after the request ends.
        showLoading()
        subscription = ApiConnection.getInstance().create(ClassifyApi::class.java).getClassify()
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<ClassifyHttpEntity>(){
                override fun onSuccess(t: ClassifyHttpEntity) {
                    dismissLoading()
                    // The top-level categories from the response feed the left list.
                    initList(t.categorys)
                }
                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }
            })
    }

    // The answer needs the view, so the request ends with it; onViewCreated asks again.
    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.unsubscribe()
    }

}
