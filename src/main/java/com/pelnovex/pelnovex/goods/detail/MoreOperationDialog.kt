package com.pelnovex.pelnovex.goods.detail

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.pelnovex.pelnovex.MainActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.search.SearchActivity
import org.greenrobot.eventbus.EventBus

/**
 * The "more" drop-down of the goods detail and order title bars: jumps to the home page, the
 * messages tab or the search page.
 */
object MoreOperationDialog {

    fun show(activity: Activity): PopupWindow {
        val view = View.inflate(activity, R.layout.view_more_operation, null)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<View>(R.id.tv_home).setOnClickListener {
            popup.dismiss()
            toTab(activity, 0)
        }
        view.findViewById<View>(R.id.tv_message).setOnClickListener {
            popup.dismiss()
            toTab(activity, 1)
        }
        view.findViewById<View>(R.id.tv_search).setOnClickListener {
            popup.dismiss()
            SearchActivity.start(activity)
        }
        return popup
    }

    private fun toTab(activity: Activity, index: Int) {
        MainActivity.start(activity)
        // The running MainActivity switches tabs; the messages tab asks for login itself.
        EventBus.getDefault().post(MainActivity.TabClickEvent(index))
    }
}
