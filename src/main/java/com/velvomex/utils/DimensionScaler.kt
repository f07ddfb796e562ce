package com.velvomex.utils

import android.content.Context
import android.util.TypedValue

/**
 * Converts sizes between pixels and density-independent pixels for the chart views, which take
 * line widths and offsets in dp while resources give dimensions in pixels.
 */
class DimensionScaler(context: Context) {
    private val displayMetrics = context.resources.displayMetrics

    /** [px] pixels as dp, e.g. 48 px at density 3 is 16 dp. */
    fun scale(px: Float): Float = px / displayMetrics.density

    /** [dp] as pixels, unrounded. */
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
}
