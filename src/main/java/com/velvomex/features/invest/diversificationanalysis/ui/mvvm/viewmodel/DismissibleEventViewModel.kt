/*
 * Builds a screen state that, from construction, holds a single navigation event to the
 * diversification analysis screen. The event's consume callback writes back into the same flow and
 * sets that field to null, so collectors of state see the event only until it is consumed.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.DiversificationAnalysisActivityUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class DismissibleEventViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(DiversificationAnalysisActivityUiState())

    val state: StateFlow<DiversificationAnalysisActivityUiState> = mutableState.asStateFlow()

    init {
        mutableState.value = DiversificationAnalysisActivityUiState(
            navigateToDiversificationAnalysis = ConsumableEvent(
                value = Unit, // No payload will be carried with this event
                onEventConsumed = {
                    mutableState.update {
                        it.copy(navigateToDiversificationAnalysis = null) // Clears the event from the state
                    }
                },
            ),
        )
    }
}
