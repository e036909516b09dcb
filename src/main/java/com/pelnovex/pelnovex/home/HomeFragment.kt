/*
 * Shows the home feed by asking HomeViewModel for a flat list of home entities and feeding it to a
 * HomeAdapter in a 12-column grid. It also wires the header's classify, search and scan buttons.
 * Each entity's spanSize sets how many columns it takes, and its startMargin and endMargin become
 * horizontal item offsets, so the layout depends on the values the view model assigns. A scroll
 * listener switches the header between a transparent background with a visible mask while the
 * first item is at the top, and a solid color once it scrolls away.
 */
package com.pelnovex.pelnovex.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.comonbase.fragment.BaseFragment
import com.raldaro.comonbase.utils.ToastUtils
import com.raldaro.comonbase.utils.UiUtils
import com.raldaro.comonbase.utils.UniversalItemDecoration
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.classify.ClassifyActivity
import com.pelnovex.pelnovex.home.entity.AllSeeHomeEntity
import com.pelnovex.pelnovex.home.entity.BaseHomeEntity
import com.pelnovex.pelnovex.home.entity.ThreeGoodsHomeEntity
import com.pelnovex.pelnovex.search.SearchActivity

class HomeFragment : BaseFragment() {

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Filled only by the LiveData observer; the span lookup and the decoration below read its data
     * by adapter position, so both rely on positions matching that list.
     */
    private var homeAdapter = HomeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        // The loading indicator stays until the observer's first delivery, whether success or
        // failure.
        showLoading()
        // getHomeData starts a new request and returns a new LiveData on each call, so this runs
        // once per view creation, with the observer bound to the fragment's lifecycle.
        homeViewModel.getHomeData().observe(this, object : Observer<Result1<List<BaseHomeEntity>>> {
            override fun onChanged(t: Result1<List<BaseHomeEntity>>?) {
                dismissLoading()
                // A failed result carries only a message, so it is toasted and the adapter keeps
                // whatever it already showed.
                if (t!!.isSuccess) {
                    homeAdapter.replaceData(t.data)
                } else {
                    ToastUtils.show(t.message)
                }
            }

        })
        requireView().findViewById<ImageView>(R.id.iv_classify).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ClassifyActivity.start(context!!)
            }
        })
        val gridLayoutManager = GridLayoutManager(context, 12)
        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_content).adapter = homeAdapter
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val homeEntity = homeAdapter.data[position]
                // The product is truncated by toInt, so a spanSize of 0.5 gives 0.5 × 12 = 6
                // spans, half a row, and a value that does not land on a whole column is rounded
                // down.
                return (gridLayoutManager.spanCount * homeEntity.spanSize).toInt()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_content).addItemDecoration(object :
                UniversalItemDecoration() {
            override fun getItemOffsets(position: Int): Decoration {
                val entity = homeAdapter.data[position]
                val decoration = ColorDecoration()
                // 0 is the fully transparent ARGB value, so the decoration adds space only.
                decoration.decorationColor = 0
                var start = 0f
                var end = 0f
                // Only AllSeeHomeEntity and ThreeGoodsHomeEntity carry margins; every other
                // entity, and any null margin, gets zero offsets. The margins are in dp and are
                // converted to pixels below, so a startMargin of 7 becomes dip2px(7).
                when (entity) {
                    is AllSeeHomeEntity -> {
                        start = entity.startMargin ?: 0f
                        end = entity.endMargin ?: 0f
                    }
                    is ThreeGoodsHomeEntity -> {
                        start = entity.startMargin ?: 0f
                        end = entity.endMargin ?: 0f
                    }
                }
                decoration.left = UiUtils.dip2px(start)
                decoration.right = UiUtils.dip2px(end)
                return decoration
            }
        })
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SearchActivity.start(context!!)
            }
        })
        requireView().findViewById<ImageView>(R.id.iv_scan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ScanActivity.start(context!!)
            }
        })
        // Runs on every scroll event, so the header state is applied again each time rather than
        // only when it changes.
        requireView().findViewById<RecyclerView>(R.id.rv_content)
            .addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any first visible position other than 0 counts as scrolled away from the
                    // top.
                    if(gridLayoutManager.findFirstVisibleItemPosition() !=0){
                        requireView().findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(Color.parseColor("#FF49C263"))
                        requireView().findViewById<View>(R.id.v_mask).visibility = View.GONE
                    }else{
                        requireView().findViewById<View>(R.id.v_mask).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            })
    }

    /**
     * Sets up the status bar through ImmersionBar, with top_view as its status bar view and
     * automatic dark mode.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarView(R.id.top_view)
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

}
