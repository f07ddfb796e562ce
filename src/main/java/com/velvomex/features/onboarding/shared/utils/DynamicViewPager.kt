/*
 * Sizes a ViewPager to its tallest page by measuring each child with no height limit and then
 * forcing that height on itself.
 */
package com.velvomex.features.onboarding.shared.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that takes the height of its tallest child.
 */
class DynamicViewPager @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ViewPager(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (0 until childCount)
            .asSequence()
            .map { index ->
                getChildAt(index).apply {
                    // UNSPECIFIED lets each page report its natural height instead of being
                    // limited by the pager's own height.
                    measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                }.measuredHeight
            }
            .maxOrNull()
        super.onMeasure(
            widthMeasureSpec,
            if (height != null && height != 0) {
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
        )
    }
}
