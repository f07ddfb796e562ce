/*
 * Drives the gateway screen of the close-account flow: on creation it picks one of two repository
 * calls, shows progress while that call runs, and turns the result into a completion state or an
 * error alert. The progress, alert, navigation and model-event flows are merged by combinedState
 * into copies of one CloseAccountGatewayUiState that is shared while subscribed. With an IRA
 * account, the IRA id and type are stored and submitTaxForm is called; otherwise
 * confirmAccountClosure is called. Only the IRA path offers a retry alert, which repeats the call
 * with the stored id and type.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.UiEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.checking.integration.model.response.GetAccountsResponse
import com.velvomex.features.settings.closeaccount.model.IraCloseAccountStatus
import com.velvomex.features.settings.closeaccount.repository.CloseAccountRepository
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountCompletionState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountGatewayUiState
import com.velvomex.features.settings.closeaccount.util.getEligibleAccount
import com.velvomex.features.settings.closeaccount.util.isCloseAccountEligible
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.shared.StashError
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The investment store is only read during init, so unlike the other dependencies it is not kept
 * as a field.
 */
internal class CloseAccountGatewayViewModel constructor(
    private val repository: CloseAccountRepository,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    stashAccountsManager: InvestAccountsStore,
    private val stashBankAccountManager: CheckingAccountStore,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    // alert events
    private val alertEvents: MutableStateFlow<UiEvent<AlertModel>?> = createEmptyStateFlow()

    // progress events
    private val progressState: MutableStateFlow<ProgressViewModel?> = createStateFlow<ProgressViewModel?>(null)

    // navigation events
    private val navigationEvents: MutableStateFlow<UiEvent<CloseAccountGatewayViewModelEvent>?> =
        createEmptyStateFlow()

    // mvi User state model events
    private val modelEvents: MutableStateFlow<UiEvent<CloseAccountCompletionState>?> =
        createEmptyStateFlow()

    // initial ui state
    private val uiState: CloseAccountGatewayUiState =
        CloseAccountGatewayUiState()

    /**
     * This is a flow combining all independent flows state, which will control the display state.
     */
    val combinedState = combine(
        progressState,
        alertEvents,
        navigationEvents,
        modelEvents,
    ) { _ ->
        uiState.copy(progressState.value, alertEvents.value, navigationEvents.value, modelEvents.value)
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiState
    )

    /**
     * Assigned only in the IRA branch of init and read again by retryLoadCloseAccountDetails, so a
     * retry is valid only after that branch has run.
     */
    private lateinit var retireAccountId: StashAccountId2

    private lateinit var retireAccountType: StashAccountType

    init {
        // The IRA path ends in Complete or, after a cancelled alert, CompleteEmpty; the other path
        // ends in CompleteBankOnly or CompleteDefault.
        if (stashAccountsManager.hasIraAccount()) {
            retireAccountId = stashAccountsManager.requireIraAccount().id
            retireAccountType = stashAccountsManager.requireIraAccount().type

            // The flag is inverted: it is true when the checking store reports no close-eligible
            // account, and it reaches submitTaxForm as isStashAccountNeeded.
            loadCloseAccountDetails(
                !stashBankAccountManager.isCloseAccountEligible(),
                retireAccountId,
                retireAccountType,
            )
        } else {
            loadStashBankAccount()
        }
    }

    /**
     * This function is used to retry loading the close account details on an api failure.
     */
    private fun retryLoadCloseAccountDetails() {
        // Eligibility is recomputed at retry time instead of reusing the first value, so a change
        // between attempts is picked up.
        loadCloseAccountDetails(
            !stashBankAccountManager.isCloseAccountEligible(),
            retireAccountId,
            retireAccountType,
        )
    }

    fun loadCloseAccountDetails(
        isStashAccountNeeded: Boolean,
        accountId: StashAccountId2,
        type: StashAccountType
    ) {
        viewModelScope.launch {
            // Progress is set before the suspend call and cleared in finally, so the indicator is
            // removed even if submitTaxForm throws; the exception still propagates and no result
            // is handled.
            progressState.value = contentLoadingProgressViewModel
            val response = try {
                repository.submitTaxForm(
                    isStashAccountNeeded,
                    accountId,
                    type,
                )
            } finally {
                progressState.value = null
            }
            // Runs after progress has been cleared, so the result or alert is emitted once the
            // spinner is gone.
            handleCloseAccountDetails(response)
        }
    }

    /**
     * Whenever there is a failure in calling this api, we show an alert model built from the
     * errors, with retry and cancel actions.
     */
    fun onLoadCloseAccountDetailsFailure(errors: List<StashError>) = alertEvents.emitValueEvent(
        alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::retryLoadCloseAccountDetails,
            cancelListener = ::onLoadCloseDetailsCancel,
        )
    )

    /**
     * Right becomes a Complete state; Left becomes a retry/cancel alert built from the error list.
     */
    fun handleCloseAccountDetails(
        response: Either<List<StashError>, IraCloseAccountStatus>,
    ) = when (response) {
        is Either.Right -> emitCloseAccountStatus(response.value)
        is Either.Left -> onLoadCloseAccountDetailsFailure(response.value)
    }

    /**
     * Emit User state for successful response of load close account details
     */
    fun emitCloseAccountStatus(status: IraCloseAccountStatus) = modelEvents.emitValueEvent(
        CloseAccountCompletionState.Complete(
            id = stashBankAccountManager.getEligibleAccount()?.checkingAccountId,
            iraAccountStatus = status,
        )
    )

    /**
     * Cancel listener of the failure alert; ends the flow with CompleteEmpty instead of retrying.
     */
    internal fun onLoadCloseDetailsCancel(): Unit =
        modelEvents.emitValueEvent(CloseAccountCompletionState.CompleteEmpty)

    fun loadStashBankAccount() {
        viewModelScope.launch {
            // Same show-then-clear-in-finally pattern as loadCloseAccountDetails, used for the
            // path without an IRA account.
            progressState.value = contentLoadingProgressViewModel
            val response = try {
                repository.confirmAccountClosure()
            } finally {
                progressState.value = null
            }
            handleStashAccountResponse(response)
        }
    }

    /**
     * The error list is not read: any failure of confirmAccountClosure yields CompleteDefault,
     * with no alert or retry.
     */
    fun emitLoadDetailsFailure(
        errors: List<Any?>,
    ): Unit = modelEvents.emitValueEvent(CloseAccountCompletionState.CompleteDefault)

    fun handleStashAccountResponse(
        response: Either<List<StashError>, GetAccountsResponse>,
    ) = when (response) {
        is Either.Right -> response.value.emitStashAccount()
        is Either.Left -> emitLoadDetailsFailure(response.value)
    }

    /**
     * The receiver may be null and is not read; the id comes from the checking store's eligible
     * account and is null when there is none.
     */
    fun GetAccountsResponse?.emitStashAccount(): Unit =
        modelEvents.emitValueEvent(
            CloseAccountCompletionState.CompleteBankOnly(
                id = stashBankAccountManager.getEligibleAccount()
                    ?.checkingAccountId
            )
        )
}
