/*
 * Each getter calls a CornerRadius function, which reads SdsTheme.spatial. A shape is therefore
 * built anew on each read and must be read inside composition.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The shapes components name by their role, each over a corner-radius token of the theme in scope.
 */
object ShapeTokens {
    /**
     * Despite the generic name, this is the full radius: 999.dp under spatialSet, which makes a
     * fully rounded end on any component whose shorter side is under about twice that.
     */
    val shape: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusFull()
    /**
     * The extra-small radius: 4.dp under spatialSet.
     */
    val shape4: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusXS()
    val rounded: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusFull()
    val pill: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusFull()
    val full: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusFull()
    val button: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusMedium()
    val medium: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusMedium()
    val containerShape: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusMedium()
    val bannerShape: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusMedium()
    /**
     * Small radius, 8.dp under spatialSet, while the button, container, banner and card shapes use
     * medium, 12.dp.
     */
    val fieldShape: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusSmall()
    val card: RoundedCornerShape @Composable @ReadOnlyComposable get() = CornerRadius.cornerRadiusMedium()
}
