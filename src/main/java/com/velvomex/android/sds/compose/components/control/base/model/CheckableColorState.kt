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

    companion object {
        /**
         * copy() in the form the compiled Java readers call it: the default-argument mask (bit n
         * set: parameter n keeps the value of [state]) and the marker.
         */
        @JvmStatic
        fun `copy$default`(
            state: CheckableColorState, selectedColor: Long, unselectedColor: Long, disabledSelectedColor: Long,
            disabledUnselectedColor: Long, mask: Int, marker: Any?,
        ): CheckableColorState = CheckableColorState(
            if (mask and 1 != 0) state.selectedColor else Color(selectedColor.toULong()),
            if (mask and 2 != 0) state.unselectedColor else Color(unselectedColor.toULong()),
            if (mask and 4 != 0) state.disabledSelectedColor else Color(disabledSelectedColor.toULong()),
            if (mask and 8 != 0) state.disabledUnselectedColor else Color(disabledUnselectedColor.toULong()),
        )
    }
}
