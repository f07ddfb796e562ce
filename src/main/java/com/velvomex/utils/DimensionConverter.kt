package com.velvomex.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dpToPx truncates rather than rounds: 0.75 dp at density 2 gives 1 px, and 0.4 dp gives 0.
 * dimenResToDp takes a resource id and divides its pixel size by density: 48 px at density 3 is 16
 * dp.
 */
class DimensionConverter(private val resources: Resources) {

    /**
     * Utility used to convert device independent pixels to actual pixels. If you have a value in
     * device independent pixels, you typically want to convert that to actual pixel size in order
     * to properly interface with Android code..
     *
     * @param dp The value in device independent pixels.
     * @return The converted value in pixels.
     */
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()


    /**
     * Gets a dimension resource by resId and converts it to dp.
     *
     * @param dpToPx The dimension resource id to fetch.
     * @return The value of the dimension in dp.
     */
    fun dimenResToDp(dpToPx: Int): Float  =
        resources.getDimension(dpToPx) / resources.displayMetrics.density
}
