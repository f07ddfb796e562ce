/*
 * Holds the six corner-radius sizes of the design system as Compose Dp values, and maps sheet and
 * dialog corners onto two of those sizes.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Defines the Shape elements in the design system.
 */
@Immutable
data class SdsCornerRadius(
    @get:JvmName("getCornerRadiusFull") val cornerRadiusFull: Dp,
    @get:JvmName("getCornerRadiusLarge") val cornerRadiusLarge: Dp,
    @get:JvmName("getCornerRadiusMedium") val cornerRadiusMedium: Dp,
    @get:JvmName("getCornerRadiusNone") val cornerRadiusNone: Dp,
    @get:JvmName("getCornerRadiusSmall") val cornerRadiusSmall: Dp,
    @get:JvmName("getCornerRadiusXS") val cornerRadiusXS: Dp
) {
    /**
     * Sheets round their top corners with the large radius and keep square bottom corners by
     * reading the none radius, while dialogs share the large radius.
     */
    val sheetTop: Dp get() = cornerRadiusLarge
    val sheetBottom: Dp get() = cornerRadiusNone
    val dialog: Dp get() = cornerRadiusLarge
}
