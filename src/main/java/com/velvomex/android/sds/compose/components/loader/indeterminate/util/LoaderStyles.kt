package com.velvomex.android.sds.compose.components.loader.indeterminate.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.loader.base.model.RingColor
import com.velvomex.android.sds.compose.components.loader.base.model.RingColors
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.RingPhaseColorStyle
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Utility object defining visual style constants and helper functions
 * for creating phase- or color-based loader styles in indeterminate loaders.
 */
public object LoaderStyles {

    /**
     * Stroke width presets, thinnest to thickest, in 2 dp steps.
     */
    public val strokeThin: Dp = 2.dp
    public val strokeMedium: Dp = 4.dp
    public val strokeThick: Dp = 6.dp

    /**
     * Size presets in ascending order: 16, 24 and 48 dp.
     */
    public val sizeSmall: Dp = 16.dp
    public val sizeMedium: Dp = 24.dp
    public val sizeLarge: Dp = 48.dp

    /**
     * Creates a [RingPhaseColorStyle] using gradient or solid brushes for three loader rings.
     *
     * Each ring defines two phase colors that can be animated between during progression.
     *
     * @param ring1 Brush for the first phase of all three rings.
     * @param ring2 Brush for the third phase of all three rings.
     * @return A [RingPhaseColorStyle] object containing color definitions for all three rings.
     */
    @Composable
    public fun createPhaseStyle(
        ring1: Brush,
        ring2: Brush,
    ): RingPhaseColorStyle = RingPhaseColorStyle(
        ringOne = RingColors(
            phase1 = RingColor(
                brush = ring1,
            ),
            phase3 = RingColor(
                brush = ring2,
            ),
        ),
        ringTwo = RingColors(
            phase1 = RingColor(
                brush = ring1,
                alpha = SdsTheme.opacity.opacityMedium,
            ),
            phase3 = RingColor(
                brush = ring2,
                alpha = SdsTheme.opacity.opacityMedium,
            ),
        ),
        ringThree = RingColors(
            phase1 = RingColor(
                brush = ring1,
                alpha = SdsTheme.opacity.opacityMedium,
            ),
            phase3 = RingColor(
                brush = ring2,
                alpha = SdsTheme.opacity.opacityMedium,
            ),
        ),
    )

    /**
     * Creates a [RingPhaseColorStyle] using a single color for all rings.
     *
     * @param color Color applied to all rings.
     * @return A [RingPhaseColorStyle] with the same brush applied to all rings.
     */
    @Composable
    public fun createColorStyle(color: Color): RingPhaseColorStyle {
        // A single brush instance is shared by all three rings.
        val brush = SolidColor(color) as Brush

        // Only phase1 is set here, so phase3 keeps the RingColors default, unlike
        // createPhaseStyle. Ring one draws at full opacity, while rings two and three take
        // SdsTheme.opacity.opacityMedium.
        return RingPhaseColorStyle(
            ringOne = RingColors(
                phase1 = RingColor(
                    brush = brush,
                ),
            ),
            ringTwo = RingColors(
                phase1 = RingColor(
                    brush = brush,
                    alpha = SdsTheme.opacity.opacityMedium,
                ),
            ),
            ringThree = RingColors(
                phase1 = RingColor(
                    brush = brush,
                    alpha = SdsTheme.opacity.opacityMedium,
                ),
            ),
        )
    }
}
