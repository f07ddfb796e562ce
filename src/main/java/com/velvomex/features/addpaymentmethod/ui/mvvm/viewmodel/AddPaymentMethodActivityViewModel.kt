/*
 * Turns one internal event flow into the activity's UI state, exposed as a StateFlow; the event is
 * emitted once when the view model is built.
 */
package com.velvomex.features.addpaymentmethod.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.addpaymentmethod.ui.mvvm.model.AddPaymentMethodActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class AddPaymentMethodActivityViewModel : ViewModel() {

    private val events = createEmptyStateFlow<Unit>()

    val uiState: StateFlow<AddPaymentMethodActivityUiState> = combine(
        events
    ) {
        // Reads events.value directly instead of the combine lambda's argument.
        AddPaymentMethodActivityUiState(
            startFlow = events.value
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = AddPaymentMethodActivityUiState()
    )

    /**
     * Runs once per instance, so the start event is not re-emitted as subscribers come and go.
     */
    init {
        emitEvent(events)
    }
}
