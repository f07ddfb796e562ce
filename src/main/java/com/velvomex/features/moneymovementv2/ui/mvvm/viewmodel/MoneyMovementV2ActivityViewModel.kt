/*
 * Reads the origin from saved state, wraps it in a configuration that the init block pushes into
 * an event flow, and exposes a UI state flow that rebuilds its start flow from that event flow's
 * current value.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementConfiguration
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementV2ActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class MoneyMovementV2ActivityViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    internal val origin by savedStateHandle.savedStateNullable<MoneyMovementV2Origin>("origin")

    private val eventFlow = createEmptyStateFlow<MoneyMovementConfiguration>()

    /**
     * Runs in viewModelScope and starts from a default MoneyMovementV2ActivityUiState() until the
     * combined flow produces its first value.
     */
    private val stateFlow: StateFlow<MoneyMovementV2ActivityUiState> = combine(
        eventFlow,
    ) {
        // Each emission rebuilds the state, taking startFlow from eventFlow's current value rather
        // than from the lambda's argument.
        MoneyMovementV2ActivityUiState(
            startFlow = eventFlow.value,
        )
    }.stateInWhileSubscribed(viewModelScope, MoneyMovementV2ActivityUiState())

    init {
        // Runs after the origin delegate is declared, so this first configuration carries the
        // origin read from saved state.
        emitValueEvent(eventFlow, MoneyMovementConfiguration(origin))
    }

    val uiState get() = stateFlow
}
