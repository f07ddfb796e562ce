/*
 * Drives the step of confirming automatic transfers for an external bank account and shows the
 * matching bank-account dialogs. start records the origin and either uses a confirm result it is
 * given or subscribes to the publisher to receive one later. onAccountSelected then branches on
 * the stored result. Skipped shows pending account info. Confirmed builds transfer requests and
 * sends them through the repository in a coroutine. Declined opens the error dialog. origin and
 * confirmAutoTransactionFlowResult are lateinit, so start (or the completion callback) must run
 * before anything reads them. onStop disposes every Rx subscription and resets the view holder.
 */
package com.velvomex.features.bankmanage.ui.mvp.flow

import arrow.core.Either
import com.velvomex.client.banklink.model.response.ManageBankAccountState
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.banklink.repo.model.AutoTransactionRequest
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageActions
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageBasePresenter
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageDetailView
import com.velvomex.features.bankmanage.ui.mvp.contract.ExternalBankAccountListener
import com.velvomex.flows.banklink.logger.BankLinkSelectionLogger
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.factory.DialogModelFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkLoadingView
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.joinMessages
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class MicroDepositConfirmFlow(
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val bankLinkRepository: BankLinkRepository,
    private val confirmAutoTransactionsNotificationFactory: DialogModelFactory,
    private val confirmAutoTransactionLogger: BankLinkSelectionLogger,
    private val confirmAutoTransactionsCompletePublisher : PlaidAccountSelectionPublisher,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory
) : BankManageBasePresenter(),
    BankLinkLoadingView,
    ExternalBankAccountListener,
    BankManageActions {

    private val subscriptions = DelegateHolder()
    /**
     * Delegated through LateInitProperty tied to the subscriptions holder. attachView assigns it,
     * and every view call below reads through it.
     */
    private var view by LateInitProperty<BankManageDetailView>(subscriptions)

    /**
     * Assigned in start. Reading it earlier throws UninitializedPropertyAccessException, which
     * applies to showPendingBankAccount, showTitle and the bank-link config factories.
     */
    lateinit var origin: String
    private var successSubscription: Disposable? = null
    private var retrySubscription: Disposable? = null
    private var completionSubscription: Disposable? = null
    private var pendingSubscription: Disposable? = null
    /**
     * Filled either by start with a non-null result or later by
     * onAutoTransactionAuthorizationComplete. onAccountSelected reads it to pick its branch.
     */
    lateinit var confirmAutoTransactionFlowResult: ConfirmTransactionsResult

    fun attachView(view: BankManageDetailView) {
        this.view = view
    }

    fun confirmAutoTransactions(
        flowResult: ConfirmTransactionsResult.Confirmed,
        bankAccount: ManageExternalBankAccount.BankAccount
    ) {
        // The repository call runs inside the base presenter's scope. handleConfirmResponse
        // therefore runs in the same coroutine once the call returns.
        scope.launch {
            // Selected accounts come first with authorized = true, followed by deselected ones
            // with authorized = false. For example, 2 selected and 1 deselected give 3 requests,
            // and the first two are authorized.
            val confirmAutoTransactionsResults = flowResult.selectedAccounts.map {
                AutoTransactionRequest(
                    authorized = true,
                    accountType = it.accountType,
                    destinationAccountId = it.destinationAccountId
                )
            } + flowResult.deselectedAccounts.map {
                AutoTransactionRequest(
                    authorized = false,
                    accountType = it.accountType,
                    destinationAccountId = it.destinationAccountId
                )
            }

            handleConfirmResponse(
                response = bankLinkRepository.authorizeAutomaticTransfers(
                    inProcess = confirmAutoTransactionsResults
                ),
                bankAccount = bankAccount
            )
        }
    }

    fun handleConfirmResponse(
        response: Either<List<ErrorDetail>, Unit>,
        bankAccount: ManageExternalBankAccount.BankAccount
    ) {
        // Right carries Unit and leads to the pending account info. Left carries the error details
        // that are shown in the dialog.
        when (response) {
            is Either.Right -> onConfirmSucceeded(bankAccount)
            is Either.Left -> showErrors(response.value, bankAccount)
        }
    }

    fun onConfirmSucceeded(
        bankAccount: ManageExternalBankAccount.BankAccount
    ) {
        showPendingBankAccount(bankAccount)
    }

    fun showErrors(
        errors: List<ErrorDetail>,
        bankAccount: ManageExternalBankAccount.BankAccount
    ) {
        confirmAutoTransactionLogger.logAccountSelectionConfirmed()
        val errorMessage = errors.joinMessages()
        // The dialog model is built from the joined error messages. The returned subjects expose
        // the primary-button clicks and the dismissal.
        val errorDialogSubjects = view.createModel(confirmAutoTransactionsNotificationFactory.createDialog(errorMessage))
        // The earlier handler is disposed before resubscribing, so repeated errors don't leave
        // several click handlers active at once.
        successSubscription?.dispose()
        successSubscription = errorDialogSubjects.primaryCtaClickSubject
            .subscribe { onAutoTransactionsConfirmed() }

        retrySubscription?.dispose()
        // Dismissing the error dialog falls back to the same pending account info that a
        // successful confirm shows.
        retrySubscription = errorDialogSubjects.dialogDismissedSubject
            .subscribe { showPendingBankAccount(bankAccount) }
    }

    fun showPendingBankAccount(
        bankAccount: ManageExternalBankAccount.BankAccount
    ) {
        // The flag is true only when the account state is PENDING. Any other state passes false to
        // showInfo.
        val linkingBankDialogShownSuccess =
            bankAccount.state == ManageBankAccountState.PENDING
        view.showInfo(
            origin,
            bankAccount.bankName,
            bankAccount.maskedAccountNumber,
            linkingBankDialogShownSuccess
        )
    }

    fun onAutoTransactionsConfirmed(
    ) {
        confirmAutoTransactionLogger.logAccountSelectionShown()
        view.showError()
    }

    /**
     * Stores the result that arrived from the publisher and shows the title, the same steps start
     * takes when it is given a result.
     */
    internal fun onAutoTransactionAuthorizationComplete(
        autoTransactionResult: ConfirmTransactionsResult
    ) {
        confirmAutoTransactionFlowResult = autoTransactionResult
        view.showTitle(origin)
    }

    fun onBankLinkEntryFlowResult(bankLinkEntryFlowResult: BankLinkEntryEvent) {
        // Each click type picks a flow config for the current origin: instant link uses the change
        // flow, and manual link uses the micro-deposit flow.
        when (bankLinkEntryFlowResult) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> {
                view.showDetails(bankLinkConfigurationFactory.createChangeFlowForOrigin(origin))
            }

            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> {
                view.showDetails(bankLinkConfigurationFactory.createMicrosFlow(origin))
            }
        }
    }

    fun start(origin: String, flowResult: ConfirmTransactionsResult?) {
        this.origin = origin
        when (flowResult) {
            // With no result yet, the presenter listens for one. The result reaches
            // onAutoTransactionAuthorizationComplete later.
            null -> {
                subscribeToConfirmAutoTransactionsCompletion()
                view.showSuccess()
            }
            else -> {
                confirmAutoTransactionFlowResult = flowResult
                view.showTitle(origin)
            }
        }
    }

    override fun onAccountSelected(
        origin: String,
        bankAccount: ManageExternalBankAccount.BankAccount
    ) {
        // The lateinit property is copied into a local val so that each branch can smart-cast it,
        // for example to reach selectedAccounts on Confirmed.
        when (val flowResult = confirmAutoTransactionFlowResult) {
            is ConfirmTransactionsResult.Skipped -> {
                showPendingBankAccount(bankAccount)
            }

            is ConfirmTransactionsResult.Confirmed -> {
                confirmAutoTransactions(
                    flowResult =  flowResult,
                    bankAccount = bankAccount
                )
            }

            is ConfirmTransactionsResult.Declined -> {
                // A declined result reuses the error dialog path with no error details, so
                // dismissing it still shows the pending account.
                showErrors(
                    errors = emptyList(),
                    bankAccount = bankAccount
                )
            }
        }
    }

    fun subscribeToConfirmAutoTransactionsCompletion() {
        // The callback forwards each published result into the same handler, which overwrites
        // confirmAutoTransactionFlowResult.
        completionSubscription = confirmAutoTransactionsCompletePublisher.subscribe { result ->
            onAutoTransactionAuthorizationComplete(result)
        }
    }

    override fun showLoading() {
        view.dismiss()
    }

    override fun onPrimaryAction() {
        view.onPrimaryAction()
    }

    override fun onSecondaryAction() {
        view.retry()
    }

    /**
     * Each subscription is disposed and then nulled, so a later dispose or reassignment starts
     * clean. The view holder is reset last.
     */
    override fun onStop() {
        successSubscription?.dispose()
        successSubscription = null
        retrySubscription?.dispose()
        retrySubscription = null
        completionSubscription?.dispose()
        completionSubscription = null
        pendingSubscription?.dispose()
        pendingSubscription = null
        subscriptions.reset()
    }
}
