/*
 * A tabbed list of the user's orders. start() opens it only for a logged-in user and otherwise
 * sends them to LoginActivity. onCreate builds five OrderFragments, each given a status string,
 * with the first one empty. It puts them in a ViewPager whose tabs take their titles from the
 * order_title string array, then selects the tab index passed in the Intent.
 */
package com.pelnovex.pelnovex.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.BaseActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.goods.detail.MoreOperationDialog
import com.pelnovex.pelnovex.user.LoginActivity

class OrderActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(findViewById(R.id.v_bar))
            .init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val array = resources.getStringArray(R.array.order_title)
        // This list must match order_title entry for entry, because getCount uses array.size. For
        // example, six titles would make getItem(5) fail on this five-item list.
        val fragments = listOf(
            OrderFragment.newInstance(this, ""),
            OrderFragment.newInstance(this, "WAIT_BUYER_PAY"),
            OrderFragment.newInstance(this, "WAIT_SELLER_SEND_GOODS"),
            OrderFragment.newInstance(this, "WAIT_BUYER_CONFIRM_GOODS"),
            OrderFragment.newInstance(this, "WAIT_RATE")
        )
        // The more button opens MoreOperationDialog as a drop-down anchored to iv_more itself.
        findViewById<ImageView>(R.id.iv_more)
            .setOnClickListener {
                MoreOperationDialog.show(this)
                    .showAsDropDown(findViewById(R.id.iv_more), 0, 0, Gravity.CENTER)
            }
        // The fragments are created in advance and handed out by position, so page n always shows
        // the n-th status filter.
        findViewById<ViewPager>(R.id.vp_content)
            .adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return array.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return array[position]
            }
        }
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter is set.
        findViewById<TabLayout>(R.id.tl_tab)
            .setupWithViewPager(findViewById(R.id.vp_content))
        // With no index extra the screen opens on page 0, the tab whose status string is empty.
        findViewById<ViewPager>(R.id.vp_content).currentItem = intent.getIntExtra(KEY_INDEX, 0)

    }

    companion object {
        const val KEY_INDEX = "index"
        fun start(context: Context, index: Int = 0) {
            // A user who is not logged in gets the login screen instead, and the requested index
            // is dropped.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, OrderActivity::class.java)
                .putExtra(KEY_INDEX, index))
        }
    }
}
