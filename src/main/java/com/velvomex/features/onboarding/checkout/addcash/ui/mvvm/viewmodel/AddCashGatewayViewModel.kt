/*
 * Loads card details for the add-cash flow and turns the outcome into screen state. Construction
 * starts the fetch, which shows a progress model while the repository call runs and clears it
 * before the Either result is routed. A Left becomes an alert whose retry and cancel actions call
 * back into this view model, and a Right becomes a card-details action. The progress, alert,
 * navigation and action flows are combined and reduced into the single uiState.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow as createUiEvent
import com.velvomex.android.navigation.event.createUiState
import com.velvomex.android.navigation.event.emitValueEvent as emitUiEvent
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashAction
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashState
import com.velvomex.features.plastic.domain.model.CardDetails
import com.velvomex.features.plastic.integration.PlasticRepository
import com.velvomex.uicore.UiStyle
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.uicore.progress.ProgressModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AddCashGatewayViewModel(
    private val plasticRepository: PlasticRepository,
    private val alertModelFactory: AlertModelFactory
) : ViewModel() {
    private val alertEvent = createUiEvent<AlertModel>()
    /**
     * Null means no progress indicator is shown.
     */
    private val progressEvent = createUiState<ProgressModel?>(null)
    private val navigationEvent = createUiEvent<Any>()
    private val actionEvent = createUiEvent<AddCashAction>()
    /**
     * Serves as both the initial uiState value and the receiver of every reduce call.
     */
    private val state: AddCashState = AddCashState()

    // Any change re-reads the current value of every source into a new state.
    val uiState: StateFlow<AddCashState> =
        combine(
            progressEvent,
            alertEvent,
            navigationEvent,
            actionEvent
        ) { _, _, _, _ ->
            state.reduce(progressEvent.value, alertEvent.value, navigationEvent.value, actionEvent.value)
        }
            .toStateFlow(viewModelScope, state)

    /**
     * Runs the first fetch on construction, so the screen does not need to request it.
     */
    init {
        requestCardDetails()
    }

    fun onCardInfoResult(response: Either<List<Any>, CardDetails>) {
        when (response) {
            is Either.Left -> onCardInfoFailure(response.value)
            is Either.Right -> onCardDetails(response.value)
        }
    }

    internal fun onCardInfoCancel() {
        emitUiEvent(actionEvent, AddCashAction.CancelEvent)
    }

    fun onCardInfoFailure(errors: List<Any>) {
        // Retry starts a new fetch through requestCardDetails, and cancel emits CancelEvent
        // through onCardInfoCancel.
        val alertModel = alertModelFactory.create(
            errors,
            ::requestCardDetails,
            ::onCardInfoCancel
        )
            emitUiEvent(alertEvent, alertModel)
    }


    fun onCardDetails(cardDetails: CardDetails) {
        emitUiEvent(
            actionEvent,
            AddCashAction.CardDetailsEvent(
                cardDetails.number,
                cardDetails.name,
                cardDetails.expiration
            )
        )
    }

    internal fun requestCardDetails() {
        viewModelScope.launch {
            progressEvent.value = ProgressModel(style = UiStyle.Secondary)
            // The finally block clears progress even if fetchCardDetails throws, but then the
            // exception propagates and onCardInfoResult is skipped.
            try {
                plasticRepository.fetchCardDetails()
            } finally {
                progressEvent.value = null
            }.also {
                onCardInfoResult(it)
            }
        }
    }
}
