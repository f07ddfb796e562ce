/*
 * Presenter that routes a bank-link flow by its configured purpose and drives a
 * MicroDepositRoutingView. It reports the end of the flow to a BankLinkResultView as an Either
 * value. Dismissed or Abandoned outcomes go on the left, and a BankLinkFailureStatus goes on the
 * right. setConfiguration should run first, because routing, back-stack and origin checks all read
 * the stored configuration. attachView must run before any method that touches the view. Exits and
 * completions clear the shared OriginHolder before handing over the result.
 */
package com.velvomex.flows.banklink.ui.mvp.flow

import arrow.core.left
import arrow.core.right
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.flows.banklink.analytics.BankLinkAnalytics
import com.velvomex.flows.banklink.domain.model.PresentationBankAccount
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.model.PlaidAccountModel
import com.velvomex.flows.banklink.state.OriginHolder
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkCallback
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositRoutingView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkResultView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkSuccessListener
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositFlowContract.MicroDepositFlowStatus
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.mobile.shared.analytics.datadog.banklinking.BankLinkFlowEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.BankLinkFlowPurpose

/**
 * Presenter that drives the bank-link flow.
 */
class BankLinkFlowPresenter(
    private val flowCompleteListener: BankLinkResultView,
    private val bankInfo: ExternalBankAccountStore,
    private val bankLinkFlowLogger: BankLinkAnalytics,
    private val flowState: OriginHolder,
    // -- Datadog analytics constructor injection --
    private val datadogEventFactory: BankLinkFlowEventFactory,
    private val datadogEventLogger: DatadogLogger
) : BasePresenter, BankLinkSuccessListener, BankLinkCallback {

    /**
     * Stays null until setConfiguration runs. While it is null, proceedByPurpose does nothing,
     * back-stack flags fall back to true, and isFromInAppOrHome returns false.
     */
    private var configuration: BankLinkConfiguration? = null

    private val delegateHolder = DelegateHolder()

    /**
     * Backed by delegateHolder, so the view attached here is released when onDestroy resets the
     * holder.
     */
    var view: MicroDepositRoutingView by LateInitProperty(delegateHolder)

    /**
     * Logs the cancel event, clears the origin state and then reports Dismissed on the left.
     */
    fun onBackPressed() {
        logCancelled()
        flowState.clear()
        flowCompleteListener.handleResult(BankLinkFlowOutcome.Dismissed.left())
    }

    /**
     * Mirrors onBackPressed, but logs the skip event and reports Abandoned instead.
     */
    fun onExit() {
        logExited()
        flowState.clear()
        flowCompleteListener.handleResult(BankLinkFlowOutcome.Abandoned.left())
    }

    /**
     * Copies the origin into the shared OriginHolder, where proceedToMicroDeposits later reads it.
     */
    fun setConfiguration(configuration: BankLinkConfiguration) {
        this.configuration = configuration
        flowState.origin = configuration.origin
    }

    fun proceedWithConfiguration() {
        // With no configuration set, the flow is added to the back stack.
        proceedToFlow(configuration?.addFlowToBackStack ?: true)
    }

    fun proceedToFlow(addFlowToBackStack: Boolean) {
        // -- Datadog analytics: onFlowStarted --
        logFlowStarted()
        // The second flag is true only for the InApp or Home origins.
        view.setButtonsEnabled(
            addFlowToBackStack,
            isFromInAppOrHome(),
        )
    }

    fun setLoading(loading: Boolean) {
        view.setLoading(loading)
    }

    fun showError() { view.hideContent() }

    fun showRelinkPrompt() { view.showEmptyState() }

    fun showConfirmTransactions(flowType: FlowType, accountName: String?) {
        view.showSummary(flowType, accountName)
    }

    /**
     * Starts the step matching the configured [BankLinkFlowPurpose]; does nothing
     * while no configuration has been set.
     */
    fun proceedByPurpose() {
        val intent = configuration
        if (intent != null) {
            // For example, MICROS shows the warning screen and logs the info screen. Purposes not
            // listed here start the flow with the configured back-stack flag.
            when (intent.flowPurpose) {
                BankLinkFlowPurpose.NEW -> proceedToNewFlow()
                BankLinkFlowPurpose.UPGRADE -> proceedToUpgrade()
                BankLinkFlowPurpose.MICROS -> proceedToMicroDeposits()
                BankLinkFlowPurpose.RELINK -> showRelinkPrompt()
                BankLinkFlowPurpose.CHANGE -> proceedWithConfiguration()
                else -> proceedToFlow(intent.addFlowToBackStack)
            }
        }
    }

    fun proceedToMicroDeposits() {
        view.showWarning(flowState.origin)
        bankLinkFlowLogger.logMicroInfoScreen(flowState.origin)
    }

    fun showAccounts(accounts: List<PlaidAccountModel>) {
        view.showItems(accounts)
    }

    /**
     * A successful end still reports a BankLinkFailureStatus value, placed on the right side.
     */
    override fun onComplete() {
        flowState.clear()
        flowCompleteListener.handleResult(
            BankLinkFailureStatus().right()
        )
    }

    override fun onSuccess(result: FlowSimpleResult) {
        // The cast requires the status to be a MicroDepositFlowStatus, otherwise a
        // ClassCastException is thrown. SUCCESS is its only constant, so the when covers every
        // case.
        when (result.status as MicroDepositFlowStatus) {
            MicroDepositFlowStatus.SUCCESS -> {
                flowState.clear()
                flowCompleteListener.handleResult(
                    BankLinkFailureStatus().right()
                )
            }
        }
    }

    override fun onStop() {}

    override fun onStart() {}

    /**
     * Releases the attached view, so a later view access needs a new attachView call.
     */
    override fun onDestroy() {
        delegateHolder.reset()
    }

    fun attachView(view: MicroDepositRoutingView) {
        this.view = view
    }

    fun completeWithSuccess() {
        flowState.clear()
        flowCompleteListener.handleResult(
            BankLinkFailureStatus().right()
        )
    }

    /** True when the flow was opened from the "InApp" or "Home" origin. */
    fun isFromInAppOrHome(): Boolean =
        configuration?.origin == "InApp" ||
            configuration?.origin == "Home"

    /**
     * With an active external bank account there is nothing to link, so the flow
     * completes right away; otherwise the flow starts.
     */
    fun proceedToNewFlow() {
        val isBankAccountActive = bankInfo.isActive()
        // With an active external account there is nothing to link, so the result goes straight to
        // the listener and no view call is made.
        if (isBankAccountActive) {
            flowCompleteListener.handleResult(
                BankLinkFailureStatus().right()
            )
        } else {
            proceedToFlow(configuration?.addFlowToBackStack ?: true)
        }
    }

    fun proceedToUpgrade() {
        proceedToFlow(configuration?.addFlowToBackStack ?: true)
    }

    /**
     * Each log helper builds one event from the factory and passes it to the logger's
     * logException.
     */
    fun logFlowStarted() {
        val event = datadogEventFactory.bankLinkInitiated()
        datadogEventLogger.logException(event)
    }

    fun logViewOpened() {
        val event = datadogEventFactory.bankLinkComplete()
        datadogEventLogger.logException(event)
    }

    fun logCancelled() {
        val event = datadogEventFactory.bankLinkError()
        datadogEventLogger.logException(event)
    }

    fun logExited() {
        val event = datadogEventFactory.bankLinkSkipped()
        datadogEventLogger.logException(event)
    }

    fun onLoadStarted() {
        view.showSpinner()
    }

    fun onLoadFinished() {
        view.showContent()
    }

    fun onConfirmTransactions(confirmTransactionsFlowType: FlowType, accountName: String) {
        showConfirmTransactions(confirmTransactionsFlowType, accountName)
    }

    fun onMicroDeposits() {
        proceedToMicroDeposits()
    }

    fun onAccounts(plaidAccountModels: List<PlaidAccountModel>) {
        showAccounts(plaidAccountModels)
    }

    fun onBankAccountPresented(presentationBankAccount: PresentationBankAccount) {
        // -- Datadog analytics --
        logViewOpened()
        // For example, origin "Home" opens the cross-sell screen, while any other origin ends the
        // flow through completeWithSuccess.
        if (isFromInAppOrHome()) {
            // the cross-sell screen shows the linked account (skip off: the contract's default)
            view.showCrossSell(
                configuration?.origin ?: "",
                presentationBankAccount.bankName,
                presentationBankAccount.maskedAccountNumber,
                false,
            )
        } else {
            completeWithSuccess()
        }
    }

}
