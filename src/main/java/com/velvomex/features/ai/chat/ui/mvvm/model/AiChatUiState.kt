package com.velvomex.features.ai.chat.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Defaults give an empty chat: no input, submit disabled, back icon. Each event field stays null
 * until something is pending.
 */
data class AiChatUiState(
    val input: String = "",
    val toolbarNavIconStyle: ToolbarNavigationIconStyle =
        ToolbarNavigationIconStyle.BACK,
    val isSubmitEnabled: Boolean = false,
    val messages: List<AiChatMessage> = emptyList(),
    val messagesState: String = "",
    val suggestedTopics: List<AiChatTopicChip> = emptyList(),
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val linkCLick: ConsumableEvent? = null,
    val disclosureClick: ConsumableEvent? = null
)
