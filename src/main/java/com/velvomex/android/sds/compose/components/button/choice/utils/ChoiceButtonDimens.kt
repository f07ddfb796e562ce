package com.velvomex.android.sds.compose.components.button.choice.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ChoiceButtonDimens {
    /**
     * Fixed, and shared by every caller.
     */
    val borderWidth: Dp = 2.dp

    @JvmName("borderWidth")
    fun getBorderWidth(): Dp = borderWidth
}
