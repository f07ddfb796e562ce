/*
 * Defines the color options for the circular loader as deferred composable lambdas, so theme
 * values are read at composition time; defaults use the primary color or two small gradients.
 */
package com.velvomex.android.sds.compose.components.loader.indeterminate.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.AppTheme

sealed class LoaderVariant {
    data class Solid(val color: @Composable () -> Color = { AppTheme.colors.primary }) :
        LoaderVariant()

    /**
     * Two brushes are passed on to LoaderStyles.createPhaseStyle.
     */
    data class Gradient(
        val phase1: @Composable () -> Brush = { AppTheme.gradients.gradientSmall1() },
        val phase2: @Composable () -> Brush = { AppTheme.gradients.gradientSmall4() }
    ) : LoaderVariant()
}
