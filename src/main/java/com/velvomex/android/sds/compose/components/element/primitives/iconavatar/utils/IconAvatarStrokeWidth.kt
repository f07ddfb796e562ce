package com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The stroke width of an icon avatar.
 */
object IconAvatarStrokeWidth {
    /**
     * Fixed at 1, so every avatar shares the same width.
     */
    val strokeWidth: Dp = 1.dp

    @JvmName("strokeWidth")
    fun getStrokeWidth(): Dp = strokeWidth
}
