package com.velvomex.features.invest.signup.smart.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.FlowOutcome
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountNavigationHost
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountSetupView
import com.velvomex.features.invest.signup.smart.ui.mvp.model.RoboSetSchedule
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage
import com.velvomex.features.transfer.robo.RoboStringIds
import com.velvomex.features.transfer.robo.ui.mvp.contract.TransferToRoboAction
import com.velvomex.features.transfer.robo.ui.mvp.publisher.ResultPublisher
import com.velvomex.flows.accountsignup.ui.mvp.contract.AccountSignupStepContract
import com.velvomex.internal.models.StashAccount2
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.Result
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.MoneyLegacy
import io.reactivex.disposables.Disposable

/**
 * The managed portfolio sign-up's flow, behind [RoboAccountSetupView] (SmartSignUpFlowView): the value prop, the
 * portfolio breakdown (and its asset classes), the schedule, then the account's creation by flows.accountsignup's
 * create-account flow, which hands the new account back through [AccountSignupStepContract]. The account is then
 * funded from the source picked on the transfer-to-robo sheet, by the schedule's confirmation, and the flow ends on
 * its host with the new account.
 */
class CreateRoboAccountFlow internal constructor(
    private val host: RoboAccountNavigationHost,
    private val investAccountPredicate: InvestAccountPredicate,
    private val transferToRoboResults: ResultPublisher,
    private val resources: Resources,
) : BasePresenter, AccountSignupStepContract {

    private val lifecycle = DelegateHolder()

    internal var view: RoboAccountSetupView by LateInitProperty(lifecycle)

    private var amount: MoneyLegacy? = null
    private var frequency: SetScheduleFrequency? = null
    private var account: StashAccount2? = null
    private var sourceSubscription: Disposable? = null

    fun attachView(view: RoboAccountSetupView) {
        this.view = view
    }

    /** Listens for the funding source picked on the transfer-to-robo sheet. */
    override fun onStart() {
        sourceSubscription = transferToRoboResults.subscribe(::onTransferToRoboAction)
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        sourceSubscription?.dispose()
        sourceSubscription = null
    }

    /** The flow's first screen: the value prop. */
    fun showLoading() {
        view.showNextStep()
    }

    /** Continue on the value prop: a customer with an open invest account goes on to the breakdown; one whose trading is not set up yet goes through the trading-blocked flow. */
    fun onAllowTradingCheck() {
        if (investAccountPredicate.hasInvestAccount()) view.showEmptyState() else view.hideLoading()
    }

    /** Continue on the breakdown: the schedule. */
    fun onPrimaryCtaClicked() {
        view.showConfirmation()
    }

    /** The breakdown's asset classes. */
    fun showStrategy(strategy: PortfolioStrategy2) {
        view.showAccountDetails(strategy)
    }

    /** The schedule is kept for the account, which is created next (the create-account flow). */
    fun onScheduleSet(amount: MoneyLegacy, frequency: SetScheduleFrequency) {
        this.amount = amount
        this.frequency = frequency
        view.showError()
    }

    /** Skipping the schedule: the account is created and then funded by a transfer. */
    fun showRoboFundingPrompt() {
        amount = null
        frequency = null
        view.showError()
    }

    /** The account is created: its intro shows, then the funding source is asked for (or, without a schedule, a transfer). */
    override fun showStep(account: StashAccount2) {
        this.account = account
        view.showRetry()
        if (amount != null) {
            view.showMessage(resources.getString(RoboStringIds.stringRoboTitle))
        } else {
            view.showPrefilledTransfer(PrefillTransferType.INTERNAL_ROBO_DEPOSIT)
        }
    }

    internal fun onTransferToRoboAction(action: TransferToRoboAction) {
        val account = account ?: return
        if (action is TransferToRoboAction.TransferSourceClick) {
            view.showSchedule(RoboSetSchedule(account, action.source, amount ?: return, frequency ?: return))
        }
    }

    fun showSuccess(successMessage: SuccessMessage, transfer: Result, autoStash: Result) {
        view.showSuccess(successMessage, transfer, autoStash)
    }

    fun onViewAccountClicked() {
        account?.let { host.setNavigator(FlowOutcome.SuccessViewAccount(it.id)) } ?: host.setNavigator(FlowOutcome.Dismiss)
    }

    fun onDismiss() {
        host.setNavigator(FlowOutcome.Dismiss)
    }
}
