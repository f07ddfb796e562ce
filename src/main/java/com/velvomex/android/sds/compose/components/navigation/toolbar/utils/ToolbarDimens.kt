package com.velvomex.android.sds.compose.components.navigation.toolbar.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ToolbarDimens {
    /**
     * Fixed toolbar height of 56.
     */
    val height: Dp = 56.dp
}

/**
 * The toolbar dimensions, by the name some toolbars read them.
 */
typealias ToolbarDimensions = ToolbarDimens
