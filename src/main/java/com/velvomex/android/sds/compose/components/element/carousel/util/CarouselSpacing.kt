/*
 * Two fixed carousel gaps, 4 and 8, not read from the theme.
 */
package com.velvomex.android.sds.compose.components.element.carousel.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CarouselSpacing {
    val smallSpacing: Dp = 4.dp

    val mediumSpacing: Dp = 8.dp
}
