/*
 * Shows the user's coupons in three swipeable tabs, each a CouponFragment, behind a login-gated
 * launcher. onCreate builds the three fragments once, serves them by position through a pager
 * adapter, then links the tab strip so tab labels come from the adapter's page titles.
 */
package com.pelnovex.pelnovex.my.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityRedPackBinding
import com.pelnovex.pelnovex.user.LoginActivity

class CouponActivity : DataBingActivity<ActivityRedPackBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_red_pack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleView = findViewById<TextView>(R.id.tv_title)
        titleView.text = getString(R.string.coupon)
        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.v_bar))
                .statusBarDarkFont(true)
                .init()
        // Array order sets tab position: position 0 holds the fragment made with 1, position 1 the
        // one made with 0, position 2 the one made with 2, so the number passed is not the tab
        // index.
        val fragments = arrayOf(CouponFragment.newInstance(this, 1),
                CouponFragment.newInstance(this, 0), CouponFragment.newInstance(this, 2))
        val tabLayout = findViewById<TabLayout>(R.id.tl_tab)
        val contentViewPage = findViewById<ViewPager>(R.id.vp_content)
        contentViewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            // Titles follow position, not the fragment argument, so position 0 is labeled
            // not_used, and any position above 1 falls to expired.
            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> getString(R.string.not_used)
                    1 -> getString(R.string.used)
                    else -> getString(R.string.expired)
                }
            }
        }
        tabLayout.setupWithViewPager(findViewById<ViewPager>(R.id.vp_content))
    }

    companion object {
        fun start(context: Context) {
            // When not logged in, the login screen opens instead and the coupon screen is not
            // started.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, CouponActivity::class.java))
        }
    }
}
