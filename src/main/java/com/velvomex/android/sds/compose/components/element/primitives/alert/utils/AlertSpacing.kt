package com.velvomex.android.sds.compose.components.element.primitives.alert.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed spacing of 16, built once and not read from the theme.
 */
object AlertSpacing {
    val spacing: Dp = 16.dp
}
