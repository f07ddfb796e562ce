/*
 * Holds one optional event that signals navigation to chat.
 */
package com.velvomex.features.ai.chat.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class AiChatActivityUiState(
    val navigateToChat: ConsumableEvent<Unit>? = null
)
