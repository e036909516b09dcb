/*
 * Runs a swipeable guide with one page per entry of the a_guide_texts string array. An inline
 * pager adapter builds each page on demand as a centred TextView. A page-change listener shows the
 * start button only on the last page, and tapping that button opens MainActivity and finishes this
 * activity.
 */
package com.pelnovex.pelnovex

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raldaro.comonbase.activity.BaseActivity

/**
 * First-run guide started by LunchActivity: swipeable pages, the last one shows the button that
 * opens MainActivity.
 */
class GuideActivity : BaseActivity() {

    override fun layoutId() = R.layout.activity_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val texts = resources.getStringArray(R.array.a_guide_texts)
        val backgrounds = intArrayOf(R.drawable.a_guide_bg1, R.drawable.a_guide_bg2, R.drawable.a_guide_bg3)
        val start = findViewById<TextView>(R.id.tv_start)
        val pager = findViewById<ViewPager>(R.id.vp_guide)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = texts.size

            // instantiateItem returns the page view itself as the key, so a page matches its key
            // only by identity.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = TextView(this@GuideActivity)
                page.text = texts[position]
                page.textSize = 22f
                page.gravity = Gravity.CENTER
                // Backgrounds cycle over the three drawables: a fifth page (position 4) gets 4 % 3
                // = 1, which is a_guide_bg2.
                page.setBackgroundResource(backgrounds[position % backgrounds.size])
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With three texts the button shows at position 2 and hides on any other page.
                start.visibility = if (position == texts.size - 1) View.VISIBLE else View.GONE
            }
        })
        start.setOnClickListener {
            MainActivity.start(this)
            // Finishing takes the guide off the back stack, so Back in MainActivity does not
            // return here.
            finish()
        }
    }
}
