/*
 * Drives a money movement activity through three event streams merged into one UI state. On
 * creation it reads the action and origin from saved state, maps the action to a domain value and
 * emits a start-flow event. It then collects next steps from the relay, emitting a route when the
 * step maps to one and a finish event after every step.
 */
package com.velvomex.flows.moneymovement.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.flows.moneymovement.MoneyMovementOrigin
import com.velvomex.flows.moneymovement.domain.integration.mapper.RouterStatusMapper
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract.NextStep
import com.velvomex.flows.moneymovement.ui.mvp.flow.NextStepRelay
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration
import com.velvomex.flows.moneymovement.ui.mvvm.model.MoneyMovementActivityUiState
import com.velvomex.flows.moneymovement.ui.mvvm.model.MoneyMovementActivityUiState.MoneyMovementRoute
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MoneyMovementActivityViewModel(
    savedStateHandle: SavedStateHandle,
    private val flowCompleteListener: NextStepRelay,
    moneyMovementActionMapper: RouterStatusMapper
) : ViewModel() {

    /**
     * Each stream is written only through emitValueEvent or emitEvent, and uiState reads their
     * current values.
     */
    private val startFlowEvents = createEmptyStateFlow<MoneyMovementConfiguration>()
    private val navigateRouteEvents = createEmptyStateFlow<MoneyMovementRoute>()
    private val finishEvents = createEmptyStateFlow<Unit>()

    /**
     * The lambda ignores the passed array and rereads each flow's value, so an emission on one
     * stream rebuilds the whole state and earlier fields persist; the initial state has every
     * field null.
     */
    val uiState = combine(
        startFlowEvents,
        navigateRouteEvents,
        finishEvents
    ) { _ ->
        MoneyMovementActivityUiState(
            startFlow = startFlowEvents.value,
            navigateRoute = navigateRouteEvents.value,
            finish = finishEvents.value
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = MoneyMovementActivityUiState()
    )

    init {
        // A missing action falls back to AddCash and a missing origin to UNKNOWN, so the flow
        // starts even without extras.
        val action = savedStateHandle
            .get<AddCashStep>("money_movement_action")
            ?: AddCashStep.AddCash()

        val origin = savedStateHandle
            .get<MoneyMovementOrigin>("origin")
            ?: MoneyMovementOrigin.UNKNOWN

        // Emitted during init, before any collector exists; the state flow keeps it as its value
        // for the first subscriber.
        emitValueEvent(
            stateFlow = startFlowEvents,
            value = MoneyMovementConfiguration(
                action = moneyMovementActionMapper.toDomain(action),
                navigationIconStyle = ToolbarNavigationIconStyle.BACK,
                clearBackStackOnSuccess = false,
                origin = origin
            )
        )

        // Collection runs until viewModelScope is cancelled, so each completion from the relay is
        // handled while the view model lives.
        viewModelScope.launch {
            flowCompleteListener.nextSteps.collect {
                onFlowComplete(it)
            }
        }
    }

    /**
     * Example: SHOW_RECURRING emits RecurringTransfers with origin AddMoney, then finish; any step
     * outside the four mapped ones emits only finish.
     */
    private fun onFlowComplete(nextStep: NextStep) {
        when (nextStep) {
            NextStep.SHOW_BANK -> MoneyMovementRoute.BankRoute
            NextStep.SHOW_RECURRING -> MoneyMovementRoute.RecurringTransfers(origin = "AddMoney")
            NextStep.MANAGE_SET_SCHEDULE -> MoneyMovementRoute.ScheduleRoute
            NextStep.BROWSE_INVESTMENTS -> MoneyMovementRoute.InvestmentsRoute
            else -> null
        }?.let { route ->
            emitValueEvent(stateFlow = navigateRouteEvents, value = route)
        }
        // Finish is emitted on every step, after any route event.
        emitEvent(finishEvents)
    }

}
