package com.velvomex.android.sds.compose.components.control.base.model

import androidx.compose.ui.graphics.Color

/**
 * The four colors for one interaction state, picked by resolveColor from the checked and enabled
 * flags.
 */
internal data class CheckableColorState(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledSelectedColor: Color,
    val disabledUnselectedColor: Color,
)
