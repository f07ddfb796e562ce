package com.velvomex.android.sds.compose.components.control.primitives.datechip.utils

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

object DateChipColors {
    /**
     * The container colours, with typeColor9 while selected.
     */
    @Composable
    fun unselectedColors(isSelected: Boolean): StateColors {
        val container = DateChipContainerColors.colors()
        return StateColors(
            defaultColor = container.defaultColor,
            selectedColor = SdsTheme.colors.typeColor9,
            focusColor = container.focusColor,
            hoverColor = container.hoverColor,
            pressColor = container.pressColor,
            isSelected = isSelected,
        )
    }

    /**
     * Only the default, disabled and selected colours are set; the interaction colours fall back
     * to the default.
     */
    @Composable
    fun colors(isEnabled: Boolean, isChecked: Boolean): StateColors = StateColors(
        defaultColor = SdsTheme.colors.interactionProminentDefault,
        disableColor = SdsTheme.colors.backgroundPrimary.copy(alpha = SdsTheme.opacity.disabled()),
        selectedColor = SdsTheme.colors.selectedIndicator,
        isEnabled = isEnabled,
        isSelected = isChecked,
    )

    /** The chip's state layer colours, as [unselectedColors] gives them. */
    @Composable
    fun stateLayerColors(isSelected: Boolean): StateColors = unselectedColors(isSelected)

    /** The chip's text colours, as [colors] gives them. */
    @Composable
    fun textColors(isEnabled: Boolean, isSelected: Boolean): StateColors = colors(isEnabled, isSelected)
}
