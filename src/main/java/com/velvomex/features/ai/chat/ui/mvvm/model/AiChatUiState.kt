/*
 * An immutable snapshot of the chat screen's state, where one-time actions such as alerts, back
 * navigation and link or disclosure clicks are wrapped in ConsumableEvent. A null value in those
 * fields means no such action is pending, while the other fields describe the input, messages and
 * topics shown.
 */
package com.velvomex.features.ai.chat.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.ai.chat.domain.model.ChatMessage
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModel
import java.net.URL

data class AiChatUiState(
    val input: String = "",
    val toolbarNavIconStyle: ToolbarNavigationIconStyle =
        ToolbarNavigationIconStyle.BACK,
    val isSubmitEnabled: Boolean = false,
    val messages: List<ChatMessage> = emptyList(),
    val messagesState: String = "",
    val suggestedTopics: List<String> = emptyList(),
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val linkClick: ConsumableEvent<URL>? = null,
    val disclosureClick: ConsumableEvent<URL>? = null
)
