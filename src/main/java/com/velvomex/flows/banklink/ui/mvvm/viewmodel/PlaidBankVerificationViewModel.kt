package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.integration.mapper.ManageExternalBankAccountInfoMapper
import com.velvomex.flows.banklink.manager.PlaidLinkResult
import com.velvomex.flows.banklink.model.PlaidAccountModel
import com.velvomex.flows.banklink.ui.mvp.model.SelectionState
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionResultPublisher
import com.velvomex.flows.banklink.ui.mvvm.model.BankLinkModelFirst
import com.velvomex.flows.banklink.ui.mvvm.model.PlaidBankVerificationUiState
import com.velvomex.flows.banklink.ui.mvvm.model.PlaidBankVerificationUiState.PlaidBankVerificationEvent
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Instant (Plaid) bank linking: fetches a link token and hands it to the screen, which opens Plaid
 * Link; Plaid's result comes back through [onPlaidLinkingStatusChanged]. One returned account is
 * linked at once; several go to the account selection screen first. A failure shows a screen with
 * "try again" and "enter manually" (micro-deposits).
 *
 * money: written for the first commit's PlaidBankVerificationFragment, which names this view model
 * (combinedState, onPlaidLinkingStatusChanged) and whose events it emits; the helper callbacks in
 * this package (ShowPlaidLinkFailurePrimaryCta, OnPlaidLinkExit, ...) name the same members.
 */
class PlaidBankVerificationViewModel(
    private val bankLinkRepository: BankLinkRepository,
    private val accountInfoMapper: ManageExternalBankAccountInfoMapper,
    private val selectionPublisher: PlaidAccountSelectionResultPublisher,
    private val alertModelFactory: AlertModelFactory,
    toolbarModelFactory: ToolbarModelFactory,
) : ViewModel() {

    internal val screenState = PlaidBankVerificationUiState(toolbarModel = toolbarModelFactory.makeNoIconAppBar())

    internal val progressState = createStateFlow<ProgressViewModel?>(null)
    private val screenEvents = createStateFlow<PlaidBankVerificationUiState.LinkScreenData?>(null)
    private val linkTokenEvents = createEmptyStateFlow<String>()
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val accountsEvents = createEmptyStateFlow<List<PlaidAccountModel>>()
    private val completeEvents = createEmptyStateFlow<PlaidBankVerificationEvent>()

    /** The public token of the last successful Plaid link, kept for linking the chosen account. */
    private var publicToken: String? = null

    private val selectionDisposable: Disposable = selectionPublisher.subscribe { onAccountSelectionResponse(it) }

    private val flows: Array<Flow<*>> = arrayOf(progressState, screenEvents, linkTokenEvents, alertEvents, accountsEvents, completeEvents)

    val combinedState: Flow<PlaidBankVerificationUiState> = combine(*flows) {
        screenState.copy(
            progressModel = progressState.value,
            screen = screenEvents.value,
            startPlaidLinking = linkTokenEvents.value,
            alertModel = alertEvents.value,
            accountSelection = accountsEvents.value,
            plaidBankVerificationComplete = completeEvents.value,
        )
    }

    init {
        getPlaidLinkToken()
    }

    fun getPlaidLinkToken() {
        screenEvents.value = null
        viewModelScope.launch {
            progressState.value = ProgressViewModel()
            val result = bankLinkRepository.getPlaidLinkToken()
            progressState.value = null
            when (result) {
                is Either.Right -> linkTokenEvents.emitEvent(result.value.plaidLinkToken)
                is Either.Left -> onPlaidLinkFailure()
            }
        }
    }

    fun onPlaidLinkingStatusChanged(result: PlaidLinkResult?) {
        when (result) {
            null -> Unit
            is PlaidLinkResult.PlaidLinkSuccess -> {
                publicToken = result.plaidPublicToken
                val accounts = result.accounts.filterIsInstance<PlaidAccountModel>()
                when (accounts.size) {
                    0 -> onPlaidLinkFailure()
                    1 -> updateBankAccount(accounts.first())
                    else -> accountsEvents.emitEvent(accounts)
                }
            }
            // Leaving Plaid Link without linking ends the bank link.
            PlaidLinkResult.Cancelled, PlaidLinkResult.Dismissed -> finishBankLink()
            is PlaidLinkResult.ReportableBankLinkError -> {
                result.request?.let { request -> viewModelScope.launch { bankLinkRepository.reportBankLinkError(request) } }
                onPlaidLinkFailure(result.errorMessage)
            }
        }
    }

    /** The account selection screen's answer: the chosen account is linked, none ends the bank link. */
    fun onAccountSelectionResponse(selection: SelectionState) {
        when (selection) {
            is SelectionState.Success -> updateBankAccount(selection.selectedAccount)
            SelectionState.Empty -> finishBankLink()
        }
    }

    private var lastAccount: PlaidAccountModel? = null

    fun updateBankAccount() {
        lastAccount?.let { updateBankAccount(it) }
    }

    private fun updateBankAccount(account: PlaidAccountModel) {
        lastAccount = account
        val token = publicToken ?: return onPlaidLinkFailure()
        viewModelScope.launch {
            progressState.value = ProgressViewModel()
            val linked = bankLinkRepository.updateLinkedAccount(token, account.id)
            if (linked is Either.Left) {
                progressState.value = null
                return@launch showErrors(linked.value)
            }
            val bankAccount = bankLinkRepository.pullBankAccount()
            progressState.value = null
            when (bankAccount) {
                is Either.Left -> showErrors(bankAccount.value)
                is Either.Right -> completeEvents.emitEvent(
                    PlaidBankVerificationEvent.PlaidLinkCompleted(accountInfoMapper.toBankAccountInfo(bankAccount.value)),
                )
            }
        }
    }

    private fun showErrors(errors: List<ErrorDetail>) {
        alertEvents.emitEvent(alertModelFactory.errorsAlert(errors) { updateBankAccount() })
    }

    fun onPlaidLinkFailure(message: String? = null) {
        screenEvents.value = PlaidBankVerificationUiState.LinkScreenData(
            header = UiText.ResourceText(BankLinkStringIds.errorAlertTitle),
            body = message?.let { UiText.CharSequenceText(it) } ?: UiText.ResourceText(BankLinkStringIds.plaidLinkErrorMessage),
            primaryCta = Cta(UiText.ResourceText(BankLinkStringIds.errorAlertButton)) { onPlaidLinkFailureLinkAnother() },
            secondaryCta = Cta(UiText.ResourceText(BankLinkStringIds.plaidLinkManualEntry)) { onPlaidLinkFailureLinkManually() },
        )
    }

    /** "Try again": a new link token, and Plaid Link opens again. */
    fun onPlaidLinkFailureLinkAnother() = getPlaidLinkToken()

    /** "Enter manually": the micro-deposit flow (the screen maps NavigateBack to it). */
    fun onPlaidLinkFailureLinkManually() = completeEvents.emitEvent(PlaidBankVerificationEvent.NavigateBack)

    /** Ends the bank link (the screen maps BankLinkModelFirst to the flow's exit). */
    fun finishBankLink() = completeEvents.emitEvent(BankLinkModelFirst)

    override fun onCleared() {
        selectionDisposable.dispose()
        super.onCleared()
    }
}
