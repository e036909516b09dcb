/*
 * Binds coupon entities through the data-binding base adapter, then recolours each row's text.
 * After the base binding, onBindViewHolder walks the item view tree recursively, setting every
 * TextView to white when the coupon's is_valid equals 1 and to grey otherwise.
 */
package com.pelnovex.pelnovex.order.check

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.pelnovex.pelnovex.my.coupon.CouponEntity

/**
 * @desc 优惠券
 */
class CouponAdapter(layoutRes: Int, br: Int) : DataBindingAdapter<CouponEntity>(layoutRes, br) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Colouring runs after the base binding, so it overrides any text colour the bound layout
        // set.
        super.onBindViewHolder(holder, position)
        setTextColor(holder.itemView, mDatas[position])
    }

    // Recolours every TextView under the given view according to the coupon's validity
    fun setTextColor(view: View?, entity: CouponEntity) {
        if (view == null) {
            return
        }
        if (view is ViewGroup) {
            // Recursion reaches TextViews at any nesting depth; leaf views that are not TextViews
            // keep their colours.
            repeat(view.childCount) {
                setTextColor(view.getChildAt(it), entity)
            }
        } else if (view is TextView) {
            // Any is_valid other than 1, for example 0, gives grey #999999.
            view.setTextColor(Color.parseColor(if (entity.is_valid == 1) "#FFFFFF" else "#999999"))
        }
    }
}
