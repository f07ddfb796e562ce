package com.velvomex.features.ai.chat.ui.mvvm.flow

import androidx.lifecycle.SavedStateHandle
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.ai.chat.ui.mvvm.flow.destination.AiChatFlowDestinations
import com.velvomex.uicore.savedstate.nullableStringState
import com.velvomex.uicore.savedstate.stringState

/**
 * ViewModel for the AI Chat flow.
 *
 * Reads the source screen and the chat focus from the saved state and navigates to the chat
 * destination when [openChat] is called.
 */
internal class AiChatFlowViewModel(
    savedStateHandle: SavedStateHandle,
    private val destinations: AiChatFlowDestinations,
) : FlowViewModel() {
    /**
     * Source screen is read as a required string, while the chat focus may be absent and passes
     * null to the destination.
     */
    private val sourceScreen by savedStateHandle.stringState("source_screen")
    private val chatFocus by savedStateHandle.nullableStringState("ai_chat_focus")

    fun openChat() {
        navigate(destinations.aiChatDestination(sourceScreen, chatFocus))
    }
}
