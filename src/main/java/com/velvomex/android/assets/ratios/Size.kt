/*
 * Dimensions in which width may be null but height is always given.
 */
package com.velvomex.android.assets.ratios

data class Size(
    val width: Float?,
    val height: Float,
)
