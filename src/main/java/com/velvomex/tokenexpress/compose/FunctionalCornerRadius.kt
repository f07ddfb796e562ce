package com.velvomex.tokenexpress.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Each member reads one corner-radius token from the current SdsTheme spatial values and builds a
 * shape from it. The result therefore follows whatever theme is in scope at the call site.
 */
object CornerRadius {
    @Composable @ReadOnlyComposable
    fun cornerRadiusFull(): RoundedCornerShape = RoundedCornerShape(SdsTheme.spatial.cornerRadius.cornerRadiusFull)

    @Composable @ReadOnlyComposable
    fun cornerRadiusLarge(): RoundedCornerShape = RoundedCornerShape(SdsTheme.spatial.cornerRadius.cornerRadiusLarge)

    @Composable @ReadOnlyComposable
    fun cornerRadiusMedium(): RoundedCornerShape = RoundedCornerShape(SdsTheme.spatial.cornerRadius.cornerRadiusMedium)

    @Composable @ReadOnlyComposable
    fun cornerRadiusSmall(): RoundedCornerShape = RoundedCornerShape(SdsTheme.spatial.cornerRadius.cornerRadiusSmall)

    @Composable @ReadOnlyComposable
    fun cornerRadiusXS(): RoundedCornerShape = RoundedCornerShape(SdsTheme.spatial.cornerRadius.cornerRadiusXS)

    /* The same shapes read as values, by the names components use. */
    val cornerRadiusFull: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusFull()
    val cornerRadiusMedium: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusMedium()
    val cornerRadiusSmall: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusSmall()
    val cornerRadiusXS: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusXS()
    val full: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusFull()
    val lg: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusLarge()
    val medium: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusMedium()
    val card: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusMedium()
    val sm: RoundedCornerShape @Composable @ReadOnlyComposable get() = cornerRadiusSmall()
    val sheetShape: RoundedCornerShape
        @Composable @ReadOnlyComposable get() = SdsTheme.spatial.cornerRadius.let {
            RoundedCornerShape(topStart = it.sheetTop, topEnd = it.sheetTop, bottomStart = it.sheetBottom, bottomEnd = it.sheetBottom)
        }
}

/**
 * The corner-radius shapes by the name some components read them.
 */
typealias CornerRadiusTokens = CornerRadius
