/*
 * Builds chat navigation from the source screen and chat focus kept in the saved state handle,
 * then passes it to navigate; openChatFromSource first stores a new source screen, so later
 * openChat calls reuse it.
 */
package com.velvomex.features.ai.chat.ui.mvvm.flow

import androidx.lifecycle.SavedStateHandle
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.ai.chat.ui.mvvm.flow.destination.ChatDestinations
import com.velvomex.ui.core.savedstate.mutableSavedStateString
import com.velvomex.ui.core.savedstate.savedStateNullableString

class ChatFlowViewModel(
    savedStateHandle: SavedStateHandle,
    private val destinations: ChatDestinations
) : FlowViewModel() {

    private var sourceScreen by mutableSavedStateString(savedStateHandle, "source_screen")
    /**
     * Read-only here: the focus comes from whatever wrote ai_chat_focus into the handle, and it
     * may be null.
     */
    private val chatFocus by savedStateNullableString(savedStateHandle, "ai_chat_focus")

    fun openChat() {
        navigate(destinations.chatNavigation(sourceScreen, chatFocus))
    }

    fun openChatFromSource(sourceScreen: String) {
        this.sourceScreen = sourceScreen
        navigate(destinations.chatNavigation(this.sourceScreen, chatFocus))
    }
}
