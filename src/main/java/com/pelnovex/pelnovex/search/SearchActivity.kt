/*
 * Search screen with a saved history and hot keywords. The history is stored in preferences as one
 * comma-joined string and shown as tags. Each search appends its keyword, saves the whole list and
 * opens SearchResultActivity. Hot keywords load from SearchApi into a two-column grid, and tapping
 * a tag or a hot key also opens the results screen.
 */
package com.pelnovex.pelnovex.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.util.PreferencesUtils
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.AppUtils
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.raldaro.comonbase.widget.flow.FlowLayout
import com.raldaro.comonbase.widget.flow.TagAdapter
import com.pelnovex.pelnovex.R
import jiguang.chat.BR
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }

        /**
         * Preference key holding the comma-joined history string.
         */
        const val KEY_SEARCH = "key_search"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iv_back.setOnClickListener {
            finish()
        }
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init()


        tv_title.text = getString(R.string.search)

        val datas = getHistory()
        tfl_content.setMaxLines(3)
        // The adapter holds the same datas list that the listeners below change, so
        // notifyDataChanged shows each change.
        tfl_content.adapter = object : TagAdapter<String>(datas) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val view = View.inflate(this@SearchActivity, R.layout.item_search_history, null)
                        as TextView
                view.text = s
                return view
            }
        }

        tfl_content.setOnTagClickListener { view, position, parent ->
            SearchResultActivity.start(this@SearchActivity, datas.get(position))
            true
        }

        // Clears the tags and writes an empty history string, because savaHistory(null) appends
        // nothing.
        iv_delete.setOnClickListener {
            datas.clear()
            tfl_content.adapter.notifyDataChanged()

            savaHistory(null)
        }

        tv_search.setOnClickListener {
            val key = et_search.getText().toString()
            if (key.isEmpty()) {
                ToastUtils.show(getString(R.string.please_input_search_content))
                return@setOnClickListener
            }

            // Keywords are appended without removing duplicates. A keyword with a comma, such as
            // "a,b", comes back as two entries on the next load.
            datas.add(key)
            tfl_content.adapter.notifyDataChanged()

            savaHistory(datas)

            et_search.setText("")
            SearchResultActivity.start(this@SearchActivity, key)
        }

        // The keyboard's search action hides the keyboard and runs the same path as the search
        // button.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideInput(et_search)
                tv_search.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        // Both the success and failure branches dismiss the loading indicator.
        showLoading()
        ApiConnection.getInstance().create(SearchApi::class.java)
                .getHotKeys()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<List<String>>() {
                    override fun onSuccess(hotKeys: List<String>) {
                        dismissLoading()

                        // The grid's layout manager and adapter are set only after the hot keys
                        // arrive.
                        rv_hot_keys.layoutManager = GridLayoutManager(this@SearchActivity, 2)
                        rv_hot_keys.adapter =
                                DataBindingAdapter<String>(hotKeys, R.layout.item_hot_key, BR.item).also {
                                    it.setOnItemClickListener { view, position ->
                                        SearchResultActivity.start(this@SearchActivity, hotKeys[position])
                                    }
                                }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        dismissLoading()
                        ToastUtils.show(msg)
                    }
                })
    }

    // Splits the stored string and drops empty pieces. "cat,dog," gives ["cat","dog",""], which
    // becomes ["cat","dog"], and an empty string gives an empty list.
    fun getHistory(): ArrayList<String> {
        val search = PreferencesUtils.get().getString(KEY_SEARCH, "")
        val split = search.split(",")
        return ArrayList<String>(split.filter { it.length > 0 })
    }

    // Writes each entry followed by a comma, so ["cat","dog"] becomes "cat,dog,", and null writes
    // "".
    fun savaHistory(historys: List<String>?) {
        val stringBuffer = StringBuffer()

        historys?.forEach {
            stringBuffer.append(it).append(',')
        }
        PreferencesUtils.get().put(KEY_SEARCH, stringBuffer.toString())
    }

    override fun layoutId(): Int = R.layout.activity_search
}
