/*
 * Presenter that steers a custodian through bank linking toward a first investment and reports
 * results to a StepCompleteListener. onStart subscribes to BankLinkResultRelay, and onDestroy
 * disposes that subscription. Each bank-link result first calls view.showBankLink. Left outcomes
 * then become alerts or a guarded crash, while Right statuses lead to routeFirstInvestment.
 * Routing checks the bank store first: without a connection the view opens a custodial bank-link
 * flow, and with one the current account is tested to decide between SUCCESS and
 * view.onBankCancelled.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.BankLinkStepView
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepCompleteListener
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianFirstInvestmentFlowStatus
import com.velvomex.features.custodian.registration.ui.util.predicate.IsAccountCompletePredicate
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.exception.CrashGuard
import arrow.core.Either
import io.reactivex.disposables.Disposable

/**
 * Presenter for the custodian first investment flow.
 */
class CustodianFirstInvestmentFlow(
    private val flowCompeteListener: StepCompleteListener,
    private val accountsManager: InvestAccountsStore,
    private val firstInvestmentCompletedPredicate: IsAccountCompletePredicate,
    private val bankInfo: ExternalBankAccountStore,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val resources: Resources,
    private val crasher: CrashGuard,
    private val alertModelFactory: AlertModelFactory,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
) : BasePresenter {

    private val presenter = DelegateHolder()
    private val viewProperty = LateInitProperty<BankLinkStepView>(presenter)
    internal var view: BankLinkStepView by viewProperty

    private var disposable: Disposable? = null

    override fun onStart() {
        // A second onStart without an onDestroy in between would overwrite this reference without
        // disposing the earlier subscription.
        disposable = bankLinkCompletePublisher.subscribeToResult(::onBankLinkFlowComplete)
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun detachView() {
        presenter.reset()
    }

    /**
     * Subscribe the presenter to a view.
     */
    fun attachView(view: BankLinkStepView) {
        this.view = view
    }

    fun onRetry() {
        // Retry repeats the whole routing check from the bank connection onward.
        routeFirstInvestment()
    }

    /**
     * Updates the progress of completion for the flow.
     */
    fun updateProgress(progress: Float) {
        view.setAmount(progress)
    }

    //region External Bank Flows
    fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        // Runs before either branch, so the view is updated for failures and statuses alike.
        view.showBankLink()

        // Left holds a BankLinkFlowOutcome handled as an error, and Right a BankLinkFailureStatus
        // that proceeds to routing.
        when (result) {
            is Either.Left -> handleBankLinkError(result.value)
            is Either.Right -> onBankLinkStatus(result.value)
        }
    }

    fun handleBankLinkError(error: BankLinkFlowOutcome) {
        // Abandoned gets the retry message, while Dismissed and Failed get the generic error. Any
        // other outcome goes to crashIfEnabled with its toString inside the message.
        if (error is BankLinkFlowOutcome.Abandoned) {
            showBankLinkRetryAlert()
        } else if (error is BankLinkFlowOutcome.Dismissed || error is BankLinkFlowOutcome.Failed) {
            showBankLinkErrorAlert()
        } else {
            crasher.crashIfEnabled(
                resources.getString(
                    CustodianStringIds.bankLinkUnhandledError,
                    error.toString()
                )
            )
        }
    }

    fun onBankLinkStatus(status: BankLinkFailureStatus) {
        // The status is read but has no specific handling before routing.
        status.getStatus()
        routeFirstInvestment()
    }

    fun showBankLinkErrorAlert() {

        // The alert's callback ends the step with BANK_LINK_FAILURE instead of routing again.
        val alert= alertModelFactory.textOkAlert(resources.getString(StringResources2.genericErrorMessage),
            {

                flowCompeteListener.onStepComplete(

                    FlowSimpleResult(
                    CustodianFirstInvestmentFlowStatus.BANK_LINK_FAILURE,
                    "On bank link error"
                ))
            })

        view.showAlert(alert)
    }

    fun showBankLinkRetryAlert() {

        // Shows a different message from showBankLinkErrorAlert but reports the same status and
        // text.
        val alert= alertModelFactory.textOkAlert(resources.getString(CustodianStringIds.bankLinkRetryMessage),
            {

                flowCompeteListener.onStepComplete(
                    FlowSimpleResult(
                    CustodianFirstInvestmentFlowStatus.BANK_LINK_FAILURE,
                    "On bank link error"
                ))
            })
        view.showAlert(alert)
    }

    fun onTransactionFailure() {
        // Reports FAILURE with a fixed message, unlike onTransactionSuccess, which sends no
        // message.
        flowCompeteListener.onStepComplete(
            FlowSimpleResult(
            CustodianFirstInvestmentFlowStatus.FAILURE,
                "Transaction network error")
        )
    }

    fun onTransactionSuccess() {
        flowCompeteListener.onStepComplete(FlowSimpleResult(CustodianFirstInvestmentFlowStatus.SUCCESS))
    }
    //endregion

    fun routeFirstInvestment() {
        // For example, connected with the predicate true reports SUCCESS, and connected with it
        // false calls onBankCancelled. When not connected, the view gets the flow from
        // createCustodialRegFlow and the account is never read.
        if (bankInfo.isConnected()) {

            // The predicate is applied to whichever account the store holds as current at this
            // moment.
            if(firstInvestmentCompletedPredicate.test(accountsManager.currentAccount)) {
                flowCompeteListener.onStepComplete(
                    FlowSimpleResult(CustodianFirstInvestmentFlowStatus.SUCCESS)
                )

            } else {
                view.onBankCancelled()

            }
        } else {
            view.onBankLinked(bankLinkConfigurationFactory.createCustodialRegFlow())
        }
    }
}
