/*
 * Data-binding adapters that animate, size, select and show or hide any View from layout
 * attributes.
 */
package com.midatix.project.baseui.bindingadapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import com.solsalor.app.R

/**
 * The flag animation loops forever, reversing each cycle; false starts nothing and leaves a
 * running animation untouched.
 */
@BindingAdapter("flagAnim")
fun animateFlag(view: View, show: Boolean) {
    if (show) {
        val anim = AnimationUtils.loadAnimation(view.context, R.anim.flag_anim).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(anim)
    }
}

/**
 * Height is in pixels, truncated toward zero; reassigning the params makes the view lay out again.
 */
@BindingAdapter("layout_fixHeight")
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter(value = ["setSelected"], requireAll = false)
fun setSelected(view: View, selected: Boolean = false) {
    view.isSelected = selected
}

/**
 * Only true shows the view; false and null both use GONE, which also frees its layout space.
 */
@BindingAdapter("visibility")
fun setVisibility(view: View, show: Boolean?) {
    if (show == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}
