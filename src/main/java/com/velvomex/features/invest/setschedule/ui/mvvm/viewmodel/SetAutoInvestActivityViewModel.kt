/*
 * Exposes activity UI state built from one event flow and shared while collectors exist.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class SetAutoInvestActivityViewModel : ViewModel() {

    private val events = createEmptyStateFlow<Unit>()

    /**
     * Combining a single flow rebuilds the state on each change to events, reading its current
     * value.
     */
    val uiState: StateFlow<SetAutoInvestActivityUiState> = combine(listOf(events)) {
        SetAutoInvestActivityUiState(events.value)
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = SetAutoInvestActivityUiState()
    )

    init {
        // Runs at construction, so whatever emitEvent sets is there when uiState is first
        // collected.
        events.emitEvent()
    }
}
