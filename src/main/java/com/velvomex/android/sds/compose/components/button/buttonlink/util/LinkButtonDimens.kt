package com.velvomex.android.sds.compose.components.button.buttonlink.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LinkButtonDimens {
    /**
     * The native touch size: the least height of a link button.
     */
    val minHeight: Dp = 48.dp
}
