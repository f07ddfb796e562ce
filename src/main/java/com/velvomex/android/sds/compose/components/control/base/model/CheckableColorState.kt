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
) {
    /** The compiled Java readers pass each colour as its packed long, then the constructor marker. */
    constructor(selectedColor: Long, unselectedColor: Long, disabledSelectedColor: Long, disabledUnselectedColor: Long, marker: Any?) : this(
        Color(selectedColor.toULong()),
        Color(unselectedColor.toULong()),
        Color(disabledSelectedColor.toULong()),
        Color(disabledUnselectedColor.toULong()),
    )
}
