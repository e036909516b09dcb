/*
 * Shows the user's collected goods and shops as two tabbed pages. onCreate sets the title and the
 * status bar, then builds both list fragments up front. It serves them from a pager adapter whose
 * titles follow the same index order. It binds the tab layout to the pager last, once the adapter
 * is set.
 */
package com.pelnovex.pelnovex.my.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.fragment.ListFragment
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityRedPackBinding
import com.pelnovex.pelnovex.user.LoginActivity
import kotlinx.android.synthetic.main.activity_my_collect.*

class MyCollectActivity : DataBingActivity<ActivityRedPackBinding>() {

    companion object {
        fun start(context: Context) {
            // A logged-out caller is sent to the login screen and the method returns, so start
            // never opens this screen without a login.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            val starter = Intent(context, MyCollectActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_collect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text = getString(R.string.my_collection)

        ImmersionBar.with(this)
            .statusBarView(v_bar)
            .statusBarDarkFont(true)
            .init()

        // Index order matters: goods at 0 and shop at 1 must match the titles returned by
        // getPageTitle.
        val fragments = arrayOf<ListFragment<*>>(
            MyCollectGoodsFragment.newInstance(this),
            MyCollectShopFragment.newInstance()
        )
        vp_content.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            // Position 0 maps to goods and any other position maps to shop, so reordering or
            // adding fragments means changing this mapping too.
            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> getString(R.string.s_goods)
                    else -> getString(R.string.s_shop)
                }
            }
        }
        tl_tab.setupWithViewPager(vp_content)
    }
}
