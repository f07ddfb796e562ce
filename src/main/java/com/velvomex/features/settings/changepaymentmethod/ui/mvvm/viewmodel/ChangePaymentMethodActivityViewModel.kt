/*
 * Holds the state for the change-payment-method screen and tells the screen to start its flow. The
 * init block writes an event into a private state flow. The public state turns that flow into a UI
 * state with the event as startFlow, and it is kept active only while there are subscribers.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.ChangePaymentMethodActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class ChangePaymentMethodActivityViewModel : ViewModel() {
    private val events: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()

    val state: StateFlow<ChangePaymentMethodActivityUiState> =
        combine(events) {
            // combine over a single flow hands the lambda an array. Reading events.value instead
            // gives the same latest value.
            ChangePaymentMethodActivityUiState(startFlow = events.value)
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = ChangePaymentMethodActivityUiState(),
        )

    /**
     * Runs once per view-model instance, so recreating the activity under the same view model does
     * not emit a second start event.
     */
    init {
        events.emitEvent()
    }
}
