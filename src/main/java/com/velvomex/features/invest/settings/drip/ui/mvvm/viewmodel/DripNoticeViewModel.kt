/*
 * Holds a UI state that starts with a one-shot navigation event already pending. dismiss is passed
 * as that event's onEventConsumed callback and sets navigateToDrip to null, so no navigation is
 * left pending afterwards.
 */
package com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.invest.settings.drip.ui.mvvm.model.DripActivityUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class DripNoticeViewModel : ViewModel() {

    private val stateFlow = MutableStateFlow(DripActivityUiState())

    /** Single immutable view of the UI state; never nullable. */
    val state: StateFlow<DripActivityUiState> = stateFlow.asStateFlow()

    private fun dismiss() {
        stateFlow.update {
            it.copy(
                navigateToDrip = null
            )
        }
    }

    /**
     * Replaces the default state set when stateFlow was created, so the event is already present
     * before anyone collects state.
     */
    init {
        stateFlow.value = DripActivityUiState(
            navigateToDrip = ConsumableEvent(
                Unit,
                onEventConsumed = ::dismiss
            )
        )
    }
}
