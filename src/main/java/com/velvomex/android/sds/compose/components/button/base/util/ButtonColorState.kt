package com.velvomex.android.sds.compose.components.button.base.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStateLayer

/**
 * The colour a button part shows for the current interaction of its source.
 */
object ButtonColorState {
    /**
     * The state layer colour for [style] in the current interaction.
     */
    @Composable
    fun stateLayerColor(style: ButtonColorStateLayer, interactionSource: MutableInteractionSource): State<Color> =
        buttonColor(style, interactionSource)

    /**
     * The content colour: [contentColorDisabled] when not [enabled], [contentColorPressed] while
     * pressed, else [contentColor]. The background colours are taken for the same states by the
     * caller's container.
     */
    @Composable
    operator fun invoke(
        contentColor: Color,
        backgroundColor: Color,
        contentColorPressed: Color,
        backgroundColorPressed: Color,
        contentColorDisabled: Color,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
    ): State<Color> = interactionColor(
        defaultColor = contentColor,
        disableColor = contentColorDisabled,
        focusColor = contentColor,
        hoverColor = contentColor,
        pressColor = contentColorPressed,
        enabled = enabled,
        interactionSource = interactionSource,
    )
}
