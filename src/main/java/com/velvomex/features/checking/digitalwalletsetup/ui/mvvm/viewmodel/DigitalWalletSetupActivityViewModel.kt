/*
 * Reads a payment instrument id from saved state and publishes it as a start event. The event is
 * exposed through a StateFlow of DigitalWalletSetupActivityUiState, which the activity observes to
 * begin setup.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.model.DigitalWalletSetupActivityUiState
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class DigitalWalletSetupActivityViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The id is read from the "payment_instrument_id" saved-state key, and its type allows it to
     * be missing.
     */
    private val paymentInstrumentId by
        savedStateHandle.savedStateNullable<PaymentInstrumentId?>("payment_instrument_id")

    /**
     * The flow starts empty and, like any StateFlow, keeps only the latest event.
     */
    private val uiEvents: MutableStateFlow<ConsumableEvent<PaymentInstrumentId?>?> =
        createEmptyStateFlow()

    /**
     * Until the first event is mapped, collectors see the default state, whose startFlow is null.
     */
    val state: StateFlow<DigitalWalletSetupActivityUiState> =
        combine(uiEvents) {
            DigitalWalletSetupActivityUiState(startFlow = uiEvents.value)
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = DigitalWalletSetupActivityUiState()
        )

    /**
     * The init block runs once per view model instance, so the start event is not emitted again
     * while the view model survives configuration changes.
     */
    init {
        uiEvents.emitValueEvent(paymentInstrumentId)
    }

}
