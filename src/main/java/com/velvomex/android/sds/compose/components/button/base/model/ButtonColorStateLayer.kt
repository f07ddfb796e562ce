package com.velvomex.android.sds.compose.components.button.base.model

import androidx.compose.ui.graphics.Color

/**
 * Each state colour falls back to defaultColor, so only states that differ need to be given.
 */
data class ButtonColorStateLayer(
    val defaultColor: Color,
    val disableColor: Color = defaultColor,
    val focusColor: Color = defaultColor,
    val hoverColor: Color = defaultColor,
    val pressColor: Color = defaultColor,
    val isEnabled: Boolean = true,
)
