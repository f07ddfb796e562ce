package com.velvomex.features.ai.chat.util

import androidx.compose.ui.unit.dp

/** AiChatDimens.java (its compiled form) re-expressed, as its Kotlin caller reads it: the entry button's sizes. */
object AiChatDimens {
    /** The touch target is 12 larger than the icon. */
    val iconSize = 36.dp
    val touchTargetSize = 48.dp
}
