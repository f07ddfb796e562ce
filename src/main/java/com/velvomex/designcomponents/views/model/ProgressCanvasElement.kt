/*
 * Data holder grouping a start position, offset, value and the Paint to draw with.
 */
package com.velvomex.designcomponents.views.model

import android.graphics.Paint

data class ProgressCanvasElement(
    val startPosition: Float,
    val offset: Float,
    val value: Float,
    val paint: Paint
)
