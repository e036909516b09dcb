/*
 * Shows the user's red envelopes as three swipeable tabs, one RedPackFragment each for the active,
 * used and expired states. onCreate sets the title and status bar, builds the fragments and gives
 * them to a pager adapter. It then links the TabLayout to that pager, so the tab labels come from
 * getPageTitle. The companion start sends logged-out users to LoginActivity instead of opening
 * this screen.
 */
package com.pelnovex.pelnovex.my.red_pack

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

class RedPackActivity : DataBingActivity<ActivityRedPackBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_red_pack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.red_envelopes)
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.v_bar)).statusBarDarkFont(true).init()

        // This order fixes each tab's position (0 active, 1 used, 2 expired), and getPageTitle
        // assumes the same order.
        val fragments = arrayOf(RedPackFragment.newInstance(this, "active"), RedPackFragment.newInstance(this, "used"), RedPackFragment.newInstance(this, "expired"))
        findViewById<ViewPager>(R.id.vp_content).adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Any position past 1 falls through to the expired label, so adding a tab also
                // needs a new branch here.
                return when (position) {
                    0 -> getString(R.string.not_used)
                    1 -> getString(R.string.used)
                    else -> getString(R.string.expired)
                }
            }
        }
        // setupWithViewPager reads the adapter's page titles, so the adapter must be set before
        // this call.
        findViewById<TabLayout>(R.id.tl_tab).setupWithViewPager(findViewById<ViewPager>(R.id.vp_content))
    }

    companion object {
        fun start(context: Context) {
            // Without a login this method opens LoginActivity and returns without starting this
            // screen.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, RedPackActivity::class.java))
        }
    }
}
