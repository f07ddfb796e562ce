package com.velvomex.android.sds.compose.components.loader.indeterminate.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Indeterminate loader brush description.
 */
public sealed class LoaderBrush {
    /**
     * Solid color indeterminate loader brush.
     *
     * @param color Color used for the solid brush.
     */
    public data class Solid(
        val color: @Composable () -> Color = { SdsTheme.colors.primary },
    ) : LoaderBrush()

    /**
     * Gradient indeterminate loader brush.
     *
     * @param phase1 Brush used for the first phase.
     * @param phase2 Brush used for the second phase.
     */
    public data class Gradient(
        val phase1: @Composable () -> Brush = {
            SdsTheme.gradients.gradientSmall1()
        },
        val phase2: @Composable () -> Brush = {
            SdsTheme.gradients.gradientSmall4()
        },
    ) : LoaderBrush()
}
