/*
 * Reads a nullable deposit and an amount from the saved state and exposes them as a state flow of
 * DepositPendingUiState. The base state holds only the amount, and the event stays empty until
 * sendDepositEvent or resendDepositEvent pushes the saved deposit into uiEvents. Combine then
 * turns each emission into a copy of the base state carrying that event.
 */
package com.velvomex.features.checking.mrdc.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.features.checking.mrdc.ui.mvvm.model.DepositPendingUiState
import com.velvomex.internal.models.Money
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.flow.combine

/**
 * ViewModel for the deposit pending screen.
 *
 * It emits the saved deposit as an event through the UI state.
 */
class DepositPendingViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val deposit by savedStateHandle.savedStateProperty<Deposit?>(DEPOSIT_EXTRA)

    private val amount by savedStateHandle.savedStateProperty<Money>(AMOUNT_EXTRA)

    private val uiEvents = createEmptyStateFlow<Deposit?>()
    /**
     * Built once at construction, so the amount is read from saved state only at that time.
     */
    private val uiState = DepositPendingUiState(amount = amount)
    /**
     * The lambda ignores its argument and reads uiEvents.value directly, copying it into the base
     * state.
     */
    val state = combine(uiEvents) { uiState.copy(depositPendingComplete = uiEvents.value) }
        .stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Emits the deposit pending event.
     */
    fun sendDepositEvent() {
        uiEvents.emitValueEvent(deposit)
    }

    /**
     * Emits the deposit pending event again.
     */
    fun resendDepositEvent() {
        // Same call as sendDepositEvent, so a null saved deposit yields a null-carrying event in
        // both.
        uiEvents.emitValueEvent(deposit)
    }

    private companion object {
        const val DEPOSIT_EXTRA = "DEPOSIT"
        const val AMOUNT_EXTRA = "AMOUNT"
    }
}
