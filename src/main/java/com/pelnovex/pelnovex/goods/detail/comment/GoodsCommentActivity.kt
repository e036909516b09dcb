/*
 * Opens a goods comment screen with four tabs, each a GoodsCommentFragment for the same goods id
 * but a different filter type from 0 to 3. start() stores the id in the intent under the package
 * name, and onCreate reads it back under that same key and gives it to every fragment. A
 * FragmentPagerAdapter serves the prebuilt fragments and titles by position. The tab layout is
 * bound to the pager before the starting page is chosen.
 */
package com.pelnovex.pelnovex.goods.detail.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.BaseActivity
import com.pelnovex.pelnovex.R
import kotlinx.android.synthetic.main.activity_goods_comment.*

class GoodsCommentActivity : BaseActivity() {

    companion object {
        /**
         * This puts no "index" extra, so a screen opened this way starts on the first tab.
         */
        fun start(context: Context, goodsId: String) {
            // The goods id is passed under the package name as extra key
            context.startActivity(
                Intent(context, GoodsCommentActivity::class.java)
                    .putExtra(context.packageName, goodsId)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_goods_comment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(v_bar)
            .init()

        iv_back.setOnClickListener { finish() }
        tv_title.text = getString(R.string.goods_comment)

        // Uses the same package-name key that start() used for the goods id.
        val goodsId = intent.getStringExtra(packageName)

        // Tab order must match each fragment's type below: position 0 is all, 1 praise, 2 the
        // neutral string, 3 negative.
        val titles = arrayOf(
            getString(R.string.all),
            getString(R.string.praise),
            getString(R.string.chinese_commentary),
            getString(R.string.negative_comment)
        )

        // Each fragment is built once, with its type equal to its pager position, so page 2 loads
        // type 2 comments.
        val fragments = arrayOf(
            GoodsCommentFragment.newInstance(this, goodsId, 0),
            GoodsCommentFragment.newInstance(this, goodsId, 1),
            GoodsCommentFragment.newInstance(this, goodsId, 2),
            GoodsCommentFragment.newInstance(this, goodsId, 3)
        )

        vp_detail.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            // Pages are counted from titles, so titles and fragments must stay the same length
            // or getItem goes out of range.
            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Tabs take their labels from getPageTitle, so this comes after the adapter is set.
        tl_tab.setupWithViewPager(vp_detail)
        // The optional "index" extra picks the starting tab and defaults to 0; a value of 2 opens
        // the third tab.
        vp_detail.currentItem = intent.getIntExtra("index", 0)

    }

}
