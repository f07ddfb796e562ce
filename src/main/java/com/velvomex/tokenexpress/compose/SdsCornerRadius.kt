package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Defines the Shape elements in the design system.
 */
@Immutable
data class SdsCornerRadius(
    val cornerRadiusFull: Dp,
    val cornerRadiusLarge: Dp,
    val cornerRadiusMedium: Dp,
    val cornerRadiusNone: Dp,
    val cornerRadiusSmall: Dp,
    val cornerRadiusXS: Dp
)
