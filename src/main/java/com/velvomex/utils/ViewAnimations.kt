/*
 * Pops a view in by scaling it from zero to full size with an overshoot, and starts an image's
 * drawable animation.
 */
package com.velvomex.utils

import android.graphics.drawable.Animatable
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

class ViewAnimations {
    /**
     * Scale is zeroed at once, so the view stays invisible through the delay; delay and duration
     * are in milliseconds.
     */
    fun animateScaleIn(view: View, delay: Int, duration: Int) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate()
            .setStartDelay(delay.toLong())
            .setInterpolator(OvershootInterpolator())
            .setDuration(duration.toLong())
            .scaleX(1f)
            .scaleY(1f)
            .start()
    }

    fun startDrawableAnimation(imageView: ImageView) {
        val drawable = imageView.drawable
        // Drawables that are not Animatable are left untouched.
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }
}
