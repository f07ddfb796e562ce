/*
 * Sends one start-flow event when the view model is created and exposes it through a UI state flow
 * for the travel notice activity.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.checking.travelnotice.ui.mvvm.model.TravelNoticeActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

internal class TravelNoticeActivityViewModel : ViewModel() {

    // Events
    private val uiEvents = createEmptyStateFlow<Unit>()

    val uiState = combine(
        uiEvents
    ) {
        // The combined value is ignored; startFlow reads uiEvents.value directly. The state starts
        // with startFlow null until the flow emits.
        TravelNoticeActivityUiState(
            startFlow = uiEvents.value
        )
    }.stateInWhileSubscribed(viewModelScope, TravelNoticeActivityUiState())

    init {
        uiEvents.emitEvent()
    }
}
