package com.velvomex.android.sds.compose.components.button.base.model

import androidx.compose.ui.graphics.Color

/**
 * Every state falls back to the base containerColor and contentColor, so passing one pair gives
 * the same look in all states.
 */
data class ButtonColorStates(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
    val focusedContainerColor: Color = containerColor,
    val focusedContentColor: Color = contentColor,
    val hoverContainerColor: Color = containerColor,
    val hoverContentColor: Color = contentColor,
    val pressedContainerColor: Color = containerColor,
    val pressedContentColor: Color = contentColor,
)
