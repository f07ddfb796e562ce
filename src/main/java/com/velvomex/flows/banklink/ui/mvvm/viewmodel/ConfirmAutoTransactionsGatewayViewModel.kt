package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.EventWrapper
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.banklink.repo.model.BankLinkAuthorization
import com.velvomex.flows.banklink.ui.mvp.model.BankLinkFlowModel
import com.velvomex.flows.banklink.ui.mvp.model.ConfirmTransactionsFlowType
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

    private val progressState: MutableStateFlow<ProgressViewModel?> = createStateFlow(null)
    private val eventFlow: MutableStateFlow<EventWrapper<ConfirmAutoTransactionsGatewayUiState.GatewayAction>?> = createEmptyStateFlow()
    private var flowType: ConfirmTransactionsFlowType by savedStateHandle.savedStateProperty("flowType")
    private val uiState = ConfirmAutoTransactionsGatewayUiState()
    /**
     * The combine lambda ignores the emitted values and reads both flows' current values. Until
     * the first emission, the state is the default uiState.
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
     * Creating the view model starts the request right away.
     */
    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                max = ImageResIds.secondResId
            )
            // The progress is cleared before the result is handled.
            val result = try {
                bankLinkRepository.getAutomaticTransferAuthorizations(flowType.typeName)
            } finally {
                // Progress is cleared even if the call throws. In that case the exception
                // propagates and handleResult is never reached.
                progressState.value = null
            }
            handleResult(result)
        }
    }

    fun getState(): StateFlow<ConfirmAutoTransactionsGatewayUiState> = state

    fun handleResult(data: Either<List<*>, BankLinkAuthorization>) {
        data.fold(::handleErrors, ::handleAuthorization)
    }

    /**
     * The contents of the error list are ignored. Any failure, even an empty list, dismisses.
     */
    fun handleErrors(errors: List<*>) {
        emitValueEvent(eventFlow, ConfirmAutoTransactionsGatewayUiState.GatewayAction.DismissAction)
    }

    fun handleAuthorization(authorization: BankLinkAuthorization) {
        // An unauthorized result emits RetryAction and leaves flowModel untouched.
        if(!authorization.isAuthorized) {
            emitValueEvent(eventFlow, ConfirmAutoTransactionsGatewayUiState.GatewayAction.RetryAction)
        } else {
            // The authorization is stored in flowModel before ContinueAction is emitted, so
            // anything reacting to Continue can already read it.
            flowModel.setAuthorization(authorization)
            // The account reference is set only when it is non-null and non-empty. Otherwise
            // setAccountReference is not called.
            if(!authorization.account.reference.isNullOrEmpty()) {
                flowModel.setAccountReference(authorization.account.reference)
            }
            emitValueEvent(eventFlow, ConfirmAutoTransactionsGatewayUiState.GatewayAction.ContinueAction)
        }
    }
}
