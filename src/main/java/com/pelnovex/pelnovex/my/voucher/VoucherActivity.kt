/*
 * Shows the signed-in user's shopping vouchers in three swipeable tabs. Each tab is a
 * VoucherFragment that loads one voucher type. onCreate sets the title and status bar, builds the
 * fragments once and gives them to a FragmentPagerAdapter on vp_content. It then links tl_tab to
 * that pager so the tab labels come from getPageTitle. start is the entry point and sends the user
 * to login instead when nobody is signed in.
 */
package com.pelnovex.pelnovex.my.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityRedPackBinding
import com.pelnovex.pelnovex.user.LoginActivity
import kotlinx.android.synthetic.main.activity_red_pack.*

class VoucherActivity : DataBingActivity<ActivityRedPackBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_red_pack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text = getString(R.string.shopping_vouchers)
        ImmersionBar.with(this)
            .statusBarView(v_bar)
            .statusBarDarkFont(true)
            .init()

        // This array fixes the tab order: position 0 loads type 1, position 1 loads type 0 and
        // position 2 loads type 2, so getPageTitle must be kept in step with it.
        val fragments = arrayOf(
            VoucherFragment.newInstance(this, 1),
            VoucherFragment.newInstance(this, 0),
            VoucherFragment.newInstance(this, 2)
        )
        vp_content.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> getString(R.string.not_used)
                    1 -> getString(R.string.used)
                    else -> getString(R.string.expired)
                }
            }
        }

        // This must run after the adapter is set, because the tabs are created from the adapter's
        // count and titles.
        tl_tab.setupWithViewPager(vp_content)
    }

    companion object {

        fun start(context: Context) {
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, VoucherActivity::class.java))
        }
    }
}
