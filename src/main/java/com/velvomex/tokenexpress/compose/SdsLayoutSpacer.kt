package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Defines the layout spacing in the design system.
 */
@Immutable
data class SdsLayoutSpacer(
    private val layout2XL: Dp,
    val layout2XS: Dp,
    val layout3XL: Dp,
    val layout3XS: Dp,
    private val layout4XL: Dp,
    private val layout5XL: Dp,
    val layout6XL: Dp,
    val layoutLarge: Dp,
    val layoutMedium: Dp,
    val layoutSmall: Dp,
    val layoutXL: Dp,
    val layoutXS: Dp
)
