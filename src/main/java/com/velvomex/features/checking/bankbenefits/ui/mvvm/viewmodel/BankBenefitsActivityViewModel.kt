/*
 * Exposes activity state that holds only a show-bank-benefits event, which init emits into
 * uiEvents as soon as the view model is built.
 */
package com.velvomex.features.checking.bankbenefits.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.checking.bankbenefits.ui.mvvm.model.BankBenefitsActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class BankBenefitsActivityViewModel : ViewModel() {
    private val uiEvents: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()

    /**
     * Template with no event; each rebuild copies it, and it is also the starting value of
     * stateFlow.
     */
    private val uiState = BankBenefitsActivityUiState()

    // The state is built from the flow's current value on every emission.
    val stateFlow: StateFlow<BankBenefitsActivityUiState> = combine(uiEvents) {
        // Reads uiEvents.value instead of the combined values, so each rebuild uses the current
        // event.
        uiState.copy(showBankBenefits = uiEvents.value)
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Runs once per view model instance, so recreating the activity while this view model survives
     * does not emit again.
     */
    init {
        emitEvent(uiEvents)
    }
}
