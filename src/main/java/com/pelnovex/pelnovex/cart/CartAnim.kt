package com.pelnovex.pelnovex.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Flies a copy of an image from where it is shown into a target view (the cart entry), shrinking
 * it on the way, then removes the copy. The copy is added to parent (the window's decor view when
 * null), which must place children at its top left, as RelativeLayout and FrameLayout do.
 */
class CartAnim {

    fun addCartAnim(activity: Activity, parent: ViewGroup?, imageView: ImageView, target: View) {
        val root = parent ?: activity.window.decorView as ViewGroup
        val width = imageView.width
        val height = imageView.height
        if (width == 0 || height == 0) return
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        val imageAt = IntArray(2).also { imageView.getLocationInWindow(it) }
        val targetAt = IntArray(2).also { target.getLocationInWindow(it) }
        val copy = ImageView(activity)
        copy.scaleType = imageView.scaleType
        copy.setImageDrawable(imageView.drawable)
        root.addView(copy, ViewGroup.LayoutParams(width, height))
        val startX = (imageAt[0] - rootAt[0]).toFloat()
        val startY = (imageAt[1] - rootAt[1]).toFloat()
        // The copy shrinks around its centre, so its centre is moved onto the target's centre.
        val endX = (targetAt[0] + target.width / 2 - rootAt[0] - width / 2).toFloat()
        val endY = (targetAt[1] + target.height / 2 - rootAt[1] - height / 2).toFloat()
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(copy, View.TRANSLATION_X, startX, endX),
                ObjectAnimator.ofFloat(copy, View.TRANSLATION_Y, startY, endY),
                ObjectAnimator.ofFloat(copy, View.SCALE_X, 1f, 0.1f),
                ObjectAnimator.ofFloat(copy, View.SCALE_Y, 1f, 0.1f),
                ObjectAnimator.ofFloat(copy, View.ALPHA, 1f, 0.5f)
            )
            duration = 600
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    root.removeView(copy)
                }
            })
            start()
        }
    }
}
