/*
 * Presenter that turns bank-link results and auto-transaction confirmation results into calls on
 * the attached view. It holds two Rx subscriptions. The bank-link one is created in onStart and
 * disposed in onStop and onDestroy. The confirmation one is created by startFlow and is recreated
 * in onStart if it has ever existed. The view is attached through attachView and stored via a
 * LateInitProperty backed by viewDelegateHolder, which onStop resets. initOrigin must run before
 * any method that reads origin, because reading an unset lateinit property throws.
 */
package com.velvomex.features.bankmanage.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.bankmanage.ui.mvp.contract.BankLinkManageView
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageCallback
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable

class BankAccountManageFlow (
    private val completedListener: BankManageCallback,
    private val bankLinkFlowConfigurationFactory: BankLinkFlowFactory,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val confirmAutoTransactionsCompletePublisher: PlaidAccountSelectionPublisher,
) : BasePresenter {

    private var confirmAutoTransactionsSubscription: Disposable? = null
    private var bankLinkSubscription: Disposable? = null

    private val viewDelegateHolder = DelegateHolder()
    /**
     * onStop resets the holder behind this property, so attachView should be called again before
     * view methods are used after a stop.
     */
    var view: BankLinkManageView by LateInitProperty(viewDelegateHolder)
    lateinit var origin: String

    fun attachView(view: BankLinkManageView) {
        this.view = view
    }

    fun dismissLoading() {
         view.showEmptyState()
    }

    fun subscribeToConfirmAutoTransactionsCompletion() {
        // Disposing first means repeated calls leave only one active listener.
        confirmAutoTransactionsSubscription?.dispose()
        confirmAutoTransactionsSubscription =
            confirmAutoTransactionsCompletePublisher.subscribe { result ->
                onAutoTransactionAuthorizationComplete(result)
            }
    }

    /**
     * Unlike onStop, this also nulls both fields, so a later onStart will not recreate the
     * confirmation subscription.
     */
    override fun onDestroy() {
        confirmAutoTransactionsSubscription?.dispose()
        confirmAutoTransactionsSubscription = null

        bankLinkSubscription?.dispose()
        bankLinkSubscription = null
    }

    override fun onStart() {
          // Bank-link results are handled only from start until stop.
          bankLinkSubscription?.dispose()
          // Any earlier subscription is disposed first, so calling onStart twice still leaves a
          // single handler.
          bankLinkSubscription = bankLinkCompletePublisher.subscribeToResult(::onBankLinkFlowComplete)
          // onStop disposes this subscription but keeps the reference, so after a stop and start
          // the confirmation listener is recreated here.
          if (confirmAutoTransactionsSubscription != null) {
              subscribeToConfirmAutoTransactionsCompletion()
          }
    }

    internal fun onAutoTransactionAuthorizationComplete(
        confirmAutoTransactionFlowResult: ConfirmTransactionsResult
    ) {
        showConfirmAutoTransactions(confirmAutoTransactionFlowResult)
    }

    fun startBankLinkFlow() {
        view.close()
    }

    /**
     * Instant link opens the change flow for origin. Manual link opens the micros flow.
     */
    fun onBankLinkEntryResult(bankLinkEntryFlowResult: BankLinkEntryEvent) {
        when (bankLinkEntryFlowResult) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> {
                view.showAccountDetails(bankLinkFlowConfigurationFactory.createChangeFlowForOrigin(origin))
            }
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> {
                view.showAccountDetails(bankLinkFlowConfigurationFactory.createMicrosFlow(origin))
            }
        }
    }
    /**
     * Right carries a BankLinkFailureStatus and is passed to handleBankLinkStatus. Left carries a
     * BankLinkFlowOutcome and is passed to handleBankLinkError.
     */
    fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) = when (result) {
        is Either.Right -> handleBankLinkStatus(result.value)
        is Either.Left -> handleBankLinkError(result.value)
    }

    /**
     * Every outcome first calls showProgress and then showEmptyState. Dismissed and Abandoned also
     * call showLoading, while Failed returns without any further call.
     */
    fun handleBankLinkError(error: BankLinkFlowOutcome) {
        view.showProgress()
        view.showEmptyState()
        when (error) {
            BankLinkFlowOutcome.Dismissed -> view.showLoading()
            BankLinkFlowOutcome.Abandoned -> view.showLoading()
            BankLinkFlowOutcome.Failed -> return
        }
    }

    /**
     * The status value is not read here; every status gives the same two view calls.
     */
    fun handleBankLinkStatus(status: BankLinkFailureStatus) {
        view.showProgress()
        view.showEmptyState()
    }

    fun onPrimaryAction(){
        view.showAccountDetails(bankLinkFlowConfigurationFactory.createChangeFlowForOrigin(origin))
    }

    /**
     * Unlike onPrimaryAction, this uses createChangeFlow and passes the result to showBankAccount.
     */
    fun onSecondaryAction(){
        view.showBankAccount(bankLinkFlowConfigurationFactory.createChangeFlow(origin))
    }

    fun onHelpClicked(){
        view.hideProgress()
    }

    /**
     * The subscription is made before showing the result, so a confirmation that arrives
     * afterwards is still handled.
     */
    fun startFlow(flowType: FlowType){
        subscribeToConfirmAutoTransactionsCompletion()
        view.showBankLinkResult(flowType, null)
    }

    fun onFlowDismissed() {
        view.showLoading()
    }

    /**
     * Reports a FAILURE result with a fixed message to the completion callback.
     */
    fun onRetryCanceled() {
        completedListener.setListener(
            FlowSimpleResult(SuccessOrFailure.FAILURE, "Retry canceled")
        )
    }

    fun showConfirmAutoTransactions(
        confirmAutoTransactionFlowResult: ConfirmTransactionsResult
    ) {
        view.showConfirmDialog(origin, confirmAutoTransactionFlowResult)
    }

    fun initOrigin(origin: String){
        this.origin = origin
    }

    /**
     * Disposes both subscriptions without nulling them, then resets the view holder.
     */
    override fun onStop() {
        bankLinkSubscription?.dispose()
        confirmAutoTransactionsSubscription?.dispose()
        viewDelegateHolder.reset()
    }
}
