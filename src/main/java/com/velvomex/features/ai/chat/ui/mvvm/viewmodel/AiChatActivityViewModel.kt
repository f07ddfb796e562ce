/*
 * Exposes a UI state whose only field is a navigateToChat event, which is emitted once when the
 * view model is created.
 */
package com.velvomex.features.ai.chat.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.ai.chat.ui.mvvm.model.AiChatActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class AiChatActivityViewModel : ViewModel() {

    private val uiEvents = createEmptyStateFlow<Unit>()

    /**
     * combine over the single uiEvents flow rebuilds the state from uiEvents.value on each
     * emission, and stateInWhileSubscribed shares it in viewModelScope, starting from an empty
     * state.
     */
    val uiState: StateFlow<AiChatActivityUiState> = combine(uiEvents) { AiChatActivityUiState(uiEvents.value) }
        .stateInWhileSubscribed(
            viewModelScope,
            AiChatActivityUiState()
        )

    init {
        // Emitting in init means a navigateToChat event is present from the start, without any
        // call from outside.
        uiEvents.emitEvent()
    }
}
