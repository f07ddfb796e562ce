/*
 * Loads the automatic transfer authorizations for the saved flow type when the view model is
 * created, and shows a progress model while the call runs. It turns the result into one gateway
 * action: DismissAction2 on errors, RetryAction when no screen is needed, and ContinueAction after
 * storing the authorization in the shared flow model. The progress and action flows are combined
 * into a single UI state, exposed through getState.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.banklink.repo.model.BankLinkAuthorization
import com.velvomex.flows.banklink.ui.mvp.model.BankLinkFlowModel
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.ui.mvvm.model.ConfirmAutoTransactionsGatewayUiState
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ConfirmAutoTransactionsGatewayViewModel(
    savedStateHandle: SavedStateHandle,
    private val bankLinkRepository: BankLinkRepository,
    private val flowModel: BankLinkFlowModel
) : ViewModel() {

    /**
     * A null value means no progress is shown; loadData sets it and then clears it.
     */
    private val progressState: MutableStateFlow<ProgressViewModel?> = createStateFlow(null)
    private val eventFlow: MutableStateFlow<ConsumableEvent<ConfirmAutoTransactionsGatewayUiState.GatewayAction>?> = createEmptyStateFlow()
    /**
     * This is read from saved state under "flowType" during init, so the key must already be set
     * when the view model is built.
     */
    private var flowType: FlowType by savedStateHandle.savedStateProperty("flowType")
    private val uiState = ConfirmAutoTransactionsGatewayUiState()
    /**
     * The lambda ignores its arguments and reads both flows' current values into a copy of the
     * base uiState, which is also the initial value.
     */
    private val state: StateFlow<ConfirmAutoTransactionsGatewayUiState> = combine(
        progressState,
        eventFlow
    ) { _, _ ->
        uiState.copy(
            progressModel = progressState.value,
            gatewayComplete = eventFlow.value
        )
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * The property initializers above run first, so the flows and the delegate exist before
     * loadData uses them.
     */
    init {
        loadData()
    }

    /**
     * Each call launches a new request, so calling it again repeats the whole load.
     */
    fun loadData() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                iconRes = ImageResIds.secondResId
            )
            // The progress is cleared before the result is handled.
            val result = try {
                // Because of the finally block, progress is cleared even if this call throws, and
                // the exception still leaves the coroutine.
                bankLinkRepository.getAutomaticTransferAuthorizations(flowType.typeName)
            } finally {
                progressState.value = null
            }
            handleResult(result)
        }
    }

    fun getState(): StateFlow<ConfirmAutoTransactionsGatewayUiState> = state

    /**
     * Left carries the error list and Right carries a nullable authorization.
     */
    fun handleResult(data: Either<List<*>, BankLinkAuthorization?>) {
        data.fold(::handleErrors, ::handleAuthorization)
    }

    /**
     * The error contents are not read, so any Left, even an empty list, produces DismissAction2.
     */
    fun handleErrors(errors: List<*>) {
        emitValueEvent(eventFlow, ConfirmAutoTransactionsGatewayUiState.GatewayAction.DismissAction2)
    }

    fun handleAuthorization(authorization: BankLinkAuthorization?) {
        // An unauthorized result emits RetryAction and leaves flowModel untouched.
        // no authorization at all is handled as one that needs no screen
        if(authorization == null || !authorization.shouldShowAuthorizationScreen) {
            emitValueEvent(eventFlow, ConfirmAutoTransactionsGatewayUiState.GatewayAction.RetryAction)
        } else {
            flowModel.authorization = authorization
            // The bank name is stored as the account reference only when it is non-empty. Otherwise
            // the account reference is left as it was.
            if(!authorization.screen.bankName.isNullOrEmpty()) {
                flowModel.accountReference = authorization.screen.bankName
            }
            emitValueEvent(eventFlow, ConfirmAutoTransactionsGatewayUiState.GatewayAction.ContinueAction)
        }
    }
}
