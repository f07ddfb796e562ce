/*
 * Supplies container (fill) colors and the minimum height for action chips. colors maps each
 * ChipActionVariant to a StateColors whose hover, focus and press entries are state layers, so the
 * flags passed in pick the fill for the current interaction. For the secondary variant, the
 * translucent layers from defaultColors are blended onto the container color before being stored.
 */
package com.velvomex.android.sds.compose.components.chip.action.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.chip.action.ChipActionVariant
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

internal object ChipActionColors {
    /**
     * A fixed 48dp floor, read by callers through getMinHeight.
     */
    private val minHeight: Dp = 48.dp

    fun getMinHeight() = minHeight

    /**
     * Builds the secondary palette: secondaryContainer as the base and onPrimary overlays, where
     * focus and press share the pressed opacity and hover uses the hover opacity.
     */
    @Composable
    private fun defaultColors(): InteractionColors =
        InteractionColors(
            defaultColor = SdsTheme.colors.secondaryContainer,
            focusColor = SdsTheme.colors.onPrimary.copy(alpha = SdsTheme.opacity.pressed),
            hoverColor = SdsTheme.colors.onPrimary.copy(alpha = SdsTheme.opacity.hover),
            pressColor = SdsTheme.colors.onPrimary.copy(alpha = SdsTheme.opacity.pressed),
        )

    /**
     * compositeOver blends each overlay onto the container per channel as overlay·alpha +
     * base·(1−alpha) when the base is opaque. For example, a channel of 1.0 at alpha 0.08 over 0.2
     * gives 0.08 + 0.184 = 0.264.
     */
    @Composable
    fun colors(
        variant: ChipActionVariant,
        isEnabled: Boolean,
        isSelected: Boolean,
    ): StateColors {
        // Both branches pass isEnabled && isSelected as the selected flag, so a disabled chip is
        // never reported as selected. An Outline chip has no fill at rest (Color.Unspecified) and
        // gets a disabled fill only when it is also selected.
        return when (variant) {
            ChipActionVariant.Outline ->
                StateColors(
                    defaultColor = Color.Unspecified,
                    focusColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.pressed),
                    hoverColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.hover),
                    pressColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.pressed),
                    disableColor = if (isSelected) SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.hover) else Color.Unspecified,
                    selectedColor = SdsTheme.colors.outlineSelected,
                    isEnabled = isEnabled,
                    isSelected = isEnabled && isSelected,
                )

            // State layers are composited over the secondary container color
            ChipActionVariant.Secondary ->
                StateColors(
                    defaultColor = defaultColors().defaultColor,
                    hoverColor = defaultColors().hoverColor.compositeOver(defaultColors().defaultColor),
                    focusColor = defaultColors().focusColor.compositeOver(defaultColors().defaultColor),
                    pressColor = defaultColors().pressColor.compositeOver(defaultColors().defaultColor),
                    disableColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.hover),
                    selectedColor = SdsTheme.colors.secondarySelected,
                    isEnabled = isEnabled,
                    isSelected = isEnabled && isSelected,
                )
        }
    }
}
