/*
 * Chooses the border color set and border width for an action chip. outlineColors takes the
 * variant plus the enabled and selected flags and returns a StateColors built from theme tokens,
 * handing the flags over with the candidate colors. borderWidth depends only on selection and is
 * independent of the color choice, so a caller pairs the two to draw the outline.
 */
package com.velvomex.android.sds.compose.components.chip.action.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.chip.action.ChipActionVariant
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

internal object ChipActionBorders {
    /**
     * Unselected chips draw a 1dp stroke and selected chips a 2dp stroke.
     */
    private val unselectedBorderWidth: Dp = 1.dp
    private val selectedBorderWidth: Dp = 2.dp

    @Composable
    fun outlineColors(
        variant: ChipActionVariant,
        isEnabled: Boolean,
        isSelected: Boolean,
    ): StateColors =
        when (variant) {
            // The two variants share their default and disabled colors and differ only in the
            // selected border color.
            ChipActionVariant.Outline ->
                StateColors(
                    defaultColor = SdsTheme.colors.outline,
                    disableColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.disabled),
                    selectedColor = SdsTheme.colors.onSurface,
                    isEnabled = isEnabled,
                    isSelected = isSelected,
                )

            ChipActionVariant.Secondary ->
                StateColors(
                    defaultColor = SdsTheme.colors.outline,
                    disableColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.disabled),
                    selectedColor = SdsTheme.colors.secondaryBorderSelected,
                    isEnabled = isEnabled,
                    isSelected = isSelected,
                )
        }

    /**
     * Keyed on isSelected, so the width is recomputed only when selection flips, for example from
     * 1dp to 2dp.
     */
    @Composable
    fun borderWidth(isSelected: Boolean): Dp =
        remember(isSelected) {
            if (isSelected) selectedBorderWidth else unselectedBorderWidth
        }
}
