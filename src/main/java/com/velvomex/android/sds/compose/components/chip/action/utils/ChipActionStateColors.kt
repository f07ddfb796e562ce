/*
 * Picks the content (label and icon) color sets for action chips by variant. Both functions return
 * a StateColors that shares the disabled color, surface at the disabled opacity, across both
 * variants. For Secondary, neither function supplies a selected color or passes isSelected, so
 * selection does not change its content color. Here isSelected is passed as given and is not
 * combined with isEnabled.
 */
package com.velvomex.android.sds.compose.components.chip.action.utils

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.chip.action.ChipActionVariant
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

internal object ChipActionStateColors {
    /**
     * Outline content uses onSurface at rest and switches to onOutlineSelected when selected,
     * while Secondary always starts from onPrimary.
     */
    @Composable
    fun contentColors(
        variant: ChipActionVariant,
        isEnabled: Boolean,
        isSelected: Boolean,
    ): StateColors {
        return when (variant) {
            ChipActionVariant.Outline ->
                StateColors(
                    defaultColor = SdsTheme.colors.onSurface,
                    disableColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.disabled),
                    selectedColor = SdsTheme.colors.onOutlineSelected,
                    isEnabled = isEnabled,
                    isSelected = isSelected,
                )

            ChipActionVariant.Secondary ->
                StateColors(
                    defaultColor = SdsTheme.colors.onPrimary,
                    disableColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.disabled),
                    isEnabled = isEnabled,
                )
        }
    }

    /**
     * Matches contentColors except that Outline's default color is onError instead of onSurface.
     * Its disabled and selected entries are the same as in contentColors.
     */
    @Composable
    fun disabledContentColors(
        variant: ChipActionVariant,
        isEnabled: Boolean,
        isSelected: Boolean,
    ): StateColors {
        return when (variant) {
            ChipActionVariant.Outline ->
                StateColors(
                    defaultColor = SdsTheme.colors.onError,
                    disableColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.disabled),
                    selectedColor = SdsTheme.colors.onOutlineSelected,
                    isEnabled = isEnabled,
                    isSelected = isSelected,
                )

            ChipActionVariant.Secondary ->
                StateColors(
                    defaultColor = SdsTheme.colors.onPrimary,
                    disableColor = SdsTheme.colors.surface.copy(alpha = SdsTheme.opacity.disabled),
                    isEnabled = isEnabled,
                )
        }
    }
}
