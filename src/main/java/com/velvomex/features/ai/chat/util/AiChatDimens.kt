package com.velvomex.features.ai.chat.util

import androidx.compose.ui.unit.dp

object AiChatDimens {
    /**
     * Computed once at class load and shared by every caller. The touch target is 12 larger than
     * the icon.
     */
    val iconSize = 36.dp
    val touchTargetSize = 48.dp
}
