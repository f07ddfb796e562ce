/*
 * Describes one drop shadow: its colour, blur and spread radii, and offset.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

data class Shadow(
    val color: Color,
    val blurRadius: Dp,
    val spreadRadius: Dp,
    val offset: DpOffset
)
