package com.pelnovex.pelnovex.classify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.BaseActivity
import com.pelnovex.pelnovex.R
import kotlinx.android.synthetic.main.activity_classify.*

class ClassifyActivity : BaseActivity() {
    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ClassifyActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_classify
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iv_back.setOnClickListener { finish() }
        ImmersionBar.with(this).titleBar(v_bar).statusBarDarkFont(true).init()
        tv_title.text = getString(R.string.classify_title)
        // commitAllowingStateLoss avoids the IllegalStateException when state is already saved,
        // but then this add can be lost. A recreated screen gets its fragment back from the state.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fl_content, ClassifyFragment().apply {
            arguments = Bundle().apply {
                // The Boolean flag is keyed by the app's package name and is always true here.
                putBoolean(packageName, true)
            }
        }).commitAllowingStateLoss()
    }
}
