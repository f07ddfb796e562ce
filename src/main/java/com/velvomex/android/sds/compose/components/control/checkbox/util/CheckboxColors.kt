package com.velvomex.android.sds.compose.components.control.checkbox.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.control.base.model.CheckableColorState
import com.velvomex.android.sds.compose.components.control.base.model.CheckableInteractionColorStates
import com.velvomex.tokenexpress.compose.SdsTheme

internal object CheckboxColors {

    /**
     * The third and fourth colours are both backgroundPrimary with the disabled opacity.
     */
    @Composable
    private fun uncheckedColors(): CheckableColorState = CheckableColorState(
        SdsTheme.colors.typeColor9,
        SdsTheme.colors.typeColor11,
        SdsTheme.colors.backgroundPrimary.copy(alpha = SdsTheme.opacity.disabled()),
        SdsTheme.colors.backgroundPrimary.copy(alpha = SdsTheme.opacity.disabled()),
    )

    @Composable
    private fun checkedColors(): CheckableColorState = CheckableColorState(
        SdsTheme.colors.selectedIndicator,
        Color.Transparent,
        SdsTheme.colors.selectedBackground,
        Color.Transparent,
    )

    /**
     * The checked colours with the first replaced by borderError; all error states share it.
     */
    @Composable
    private fun errorColors(): CheckableColorState = checkedColors().copy(selectedColor = SdsTheme.colors.borderError)

    /**
     * This differs from uncheckedColors only in the third colour, which is transparent.
     */
    @Composable
    fun defaultColors(): CheckableColorState = CheckableColorState(
        SdsTheme.colors.typeColor9,
        SdsTheme.colors.typeColor11,
        Color.Transparent,
        SdsTheme.colors.backgroundPrimary.copy(alpha = SdsTheme.opacity.disabled()),
    )

    /** The unchecked state in every interaction slot. */
    @Composable
    fun uncheckedColorSet(): CheckableInteractionColorStates =
        CheckableInteractionColorStates(uncheckedColors(), uncheckedColors(), uncheckedColors(), uncheckedColors())

    /** The plain checked state, then the error variants. */
    @Composable
    fun checkedColorSet(): CheckableInteractionColorStates =
        CheckableInteractionColorStates(checkedColors(), errorColors(), errorColors(), errorColors())

    /* The sets the checkbox draws with: its check icon, its fill and its border. */
    val iconColors: CheckableInteractionColorStates
        @Composable get() = checkedColorSet()

    val backgroundColors: CheckableInteractionColorStates
        @Composable get() = uncheckedColorSet()

    val borderColors: CheckableColorState
        @Composable get() = defaultColors()

    object CheckboxDimens {
        /**
         * Stroke 2 and size 20 are fixed values, not theme tokens.
         */
        val strokeWidth: Dp = 2.dp
        val size: Dp = 20.dp
        val borderWidth: Dp get() = strokeWidth
    }
}
