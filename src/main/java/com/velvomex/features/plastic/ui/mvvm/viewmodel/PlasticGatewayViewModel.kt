/*
 * Loads card details through the plastic service as soon as the view model is created and turns
 * the result into UI state. A success emits an edit-card navigation action, and a NO_PLASTIC error
 * emits an add-card action. Other errors emit a retry alert whose retry action reruns the same
 * load. The progress, alert, card and navigation flows are merged into one state flow that copies
 * their current values into a shared PlasticGatewayUiState.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.plastic.domain.model.CardDetails2
import com.velvomex.features.plastic.integration.service.PlasticService
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.ui.mvvm.model.PlasticGatewayUiState
import com.velvomex.features.plastic.ui.mvvm.model.PlasticGatewayUiState.PlasticGatewayAction
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes.PlasticManagement
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PlasticGatewayViewModel(
    private val plasticService: PlasticService,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val cardEvents = createEmptyStateFlow<Unit>()
    private val navigationEvents = createEmptyStateFlow<PlasticGatewayAction>()

    private val uiState = PlasticGatewayUiState()
    /**
     * The combine lambda ignores its arguments and reads each flow's current value, so a change in
     * any one flow rebuilds the state from all four.
     */
    val state = combine(
        progressState,
        alertEvents,
        cardEvents,
        navigationEvents,
    ) { _, _, _, _ ->
        uiState.copy(
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            navigateBack = cardEvents.value,
            plasticGatewayComplete = navigationEvents.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiState,
    )

    init {
        // Loading starts at construction, so the first collected state may already carry the
        // progress model.
        getPlasticInfo()
    }

    internal fun getPlasticInfo() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                iconRes = ImageResIds.secondResId,
            )
            // The finally clears the progress indicator even when run() throws; in that case the
            // exception leaves the coroutine and handleResponse is never reached.
            val response = try {
                plasticService.run()
            } finally {
                progressState.value = null
            }
            handleResponse(response)
        }
    }

    // A missing card leads to the order flow; any other error offers a retry.
    internal fun handleErrors(errors: List<ErrorDetail>) {
        // A NO_PLASTIC code anywhere in the list takes precedence over other errors; an empty list
        // falls through to the retry alert.
        if (errors.any { it.code == PlasticManagement.NO_PLASTIC.code }) {
            emitOrderPrompt()
            return
        }

        showRetryAlert(errors)
    }

    internal fun handleResponse(response: Either<List<ErrorDetail>, CardDetails2>) {
        // Only the Left payload is used; a Right result triggers navigation without passing the
        // loaded card details on.
        when (response) {
            is Either.Right -> onPlasticReady()
            is Either.Left -> handleErrors(response.value)
        }
    }

    internal fun onPlasticReady() {
        navigateForward()
    }

    internal fun emitOrderPrompt() = emitValueEvent(
        navigationEvents,
        PlasticGatewayAction.AddCard(PlasticFlowOrigin.DEFAULT),
    )

    internal fun navigateForward() = emitValueEvent(
        navigationEvents,
        PlasticGatewayAction.EditCard,
    )

    internal fun showRetryAlert(errors: List<ErrorDetail>) {
        // Passing ::getPlasticInfo as the retry action makes a retry repeat the whole load,
        // including the progress indicator and the response handling.
        val alertModel = alertModelFactory.errorsRetryAlert(errors, ::getPlasticInfo)

        emitValueEvent(alertEvents, alertModel)
    }
}
