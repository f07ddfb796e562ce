/*
 * Backs the AI chat welcome screen by reading the source screen from saved state and exposing a UI
 * state reduced from its UI events. It also logs screen-view and close analytics through the
 * Mixpanel logger.
 */
package com.velvomex.features.ai.chat.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createUiEvents
import com.velvomex.android.navigation.event.emitEvent as sendUiEvent
import com.velvomex.features.ai.chat.analytics.AiChatEventFactory
import com.velvomex.features.ai.chat.ui.mvvm.model.AiChatWelcomeUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.uicore.savedstate.stringProperty
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * ViewModel for the AI chat welcome screen.
 *
 * [uiState] is built from the pending UI event and tracks a screen view
 * when collection starts.
 */
class AiChatWelcomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: AiChatEventFactory,
) : ViewModel() {

    /**
     * Read from the saved-state handle under "source_screen". It may be null and is passed
     * unchanged into the screen-view event.
     */
    private val sourceScreen: String? by savedStateHandle.stringProperty("source_screen")

    private val uiEvents = createUiEvents()

    /**
     * Acts both as the reducer and as the initial value of uiState before anything is emitted.
     */
    private val stateMapper = AiChatWelcomeUiState()

    val uiState: StateFlow<AiChatWelcomeUiState> = combine(
        uiEvents
    ) {
        stateMapper.reduce(uiEvents.value)
    }.onStart {
        // Runs each time the upstream is collected, so every new collection logs another screen
        // view.
        trackScreenView()
    }.toStateFlow(viewModelScope, stateMapper)

    fun onCloseClicked() {
        // Tracks the close event before emitting Unit, which then flows into uiState through the
        // combine above.
        mixpanelLogger.track(eventFactory.closeEvent())
        uiEvents.sendUiEvent(Unit)
    }

    fun trackScreenView() {
        mixpanelLogger.track(eventFactory.screenViewEvent(sourceScreen))
    }
}
