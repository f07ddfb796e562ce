/*
 * Holds start, top, end and bottom dimension resource ids. Sides puts one id on both horizontal
 * edges and another on both vertical edges.
 */
package com.velvomex.android.components.core.resources

import androidx.annotation.DimenRes

sealed class Spacing(open val start: Int, open val top: Int, open val end: Int, open val bottom: Int) {
    data class Sides(
        @DimenRes
        val topAndBottom: Int = -1,
        @DimenRes
        val startAndEnd: Int = -1
    ) : Spacing(startAndEnd, topAndBottom, startAndEnd, topAndBottom)
}
