package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/**
 * Gradients are built fresh on each call from the current theme's colors, so they track the theme
 * in scope. (The Kotlin class its Java form was compiled from: same JVM signatures.)
 */
class SdsGradient {
    /**
     * The start color sits at stop 0.0 and the end color at stop 1.0.
     */
    @Composable
    fun gradientSmall1(angleDegrees: Float = 0f): Brush = AngledLinearGradient(
        listOf(SdsTheme.colors.gradientSmall1Start, SdsTheme.colors.gradientSmall1End), listOf(0f, 1f), angleDegrees
    )

    /**
     * Built the same way as gradientSmall1, but with the small4 start and end colors.
     */
    @Composable
    fun gradientSmall4(angleDegrees: Float = 0f): Brush = AngledLinearGradient(
        listOf(SdsTheme.colors.gradientSmall4Start, SdsTheme.colors.gradientSmall4End), listOf(0f, 1f), angleDegrees
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
