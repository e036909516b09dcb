/*
 * Lets the user pick a sex option and saves it as a numeric string through doUpdateInfo. The field
 * sex mirrors the radio group: rb1 gives 0, rb2 gives 1 and any other button gives 2. The field
 * also starts at 2.
 */
package com.pelnovex.pelnovex.my.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.pelnovex.pelnovex.R

import kotlinx.android.synthetic.main.activity_update_sex.*

/**
 *
 * 描述	      修改性别
 *
 */
class UpDataSexActivity : BaseUpdateInfoActivity() {

    private var sex=2

    override fun layoutId(): Int = R.layout.activity_update_sex
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text = getString(R.string.gender_modification)
        ImmersionBar.with(this)
            .statusBarView(v_bar)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        rg_sex.setOnCheckedChangeListener { _, checkedId ->
            sex= when(checkedId){
                R.id.rb1-> 0
                R.id.rb2-> 1
                else ->2
            }
        }
        // The listener above is attached first, so this initial check also sets sex. For example,
        // an extra of 1 checks child 1, and sex then follows that button's id.
        rg_sex.check(rg_sex.getChildAt(intent.getIntExtra(packageName,2)).id)
        iv_back.setOnClickListener {  finish() }
        tv_save.setOnClickListener {
            doUpdateInfo(sex = sex.toString())
        }
    }

    companion object {
        fun start(context: Context,sex:Int=2) {
            context.startActivity(
                Intent(
                    context,
                    UpDataSexActivity::class.java
                ).putExtra(context.packageName,sex)
            )
        }
    }
}
