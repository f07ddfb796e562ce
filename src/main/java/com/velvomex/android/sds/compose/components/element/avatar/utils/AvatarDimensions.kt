package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The dimensions of an avatar.
 */
object AvatarDimensions {
    /**
     * The avatar size is fixed at 48.
     */
    val size: Dp = 48.dp
}
