package com.velvomex.android.sds.compose.components.button.icon.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Static dimensions for Icon Button component.
 */
class IconButtonDimens private constructor() {
    /**
     * Minimum touch target size (48.dp).
     */
    val minSize: Dp = 48.dp

    /**
     * Border width for buttons with stroke effects.
     */
    val borderWidth: Dp = 1.dp

    companion object {
        /** The one instance; both values are fixed. */
        val instance: IconButtonDimens = IconButtonDimens()
    }
}
