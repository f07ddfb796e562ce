/*
 * Presenter for the smart portfolio checkout step. It drives a SmartPortfolioView and writes the
 * chosen schedule frequency and total into the shared selection model. When no external bank is
 * connected, it hands off to bank linking. Statuses come in through handle and apply, and go out
 * through dispatchStatus to the PortfolioCallback, which is how completion is reported. Schedule
 * and bank-link results arrive later through two Rx subscriptions that only onDestroy disposes,
 * while onStop only resets the holder behind view, which attachView sets.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flow

import androidx.fragment.app.FragmentActivity
import arrow.core.Either
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model.LinkBankFlowResult
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SetScheduleSelection
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SmartPortfolioConfiguration
import com.velvomex.features.onboarding.checkout.smartportfolio.publisher.MvvmStatusPublisher
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.PortfolioCallback
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.SmartPortfolioView
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.EventHandler
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.Loadable
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.ResultHandler
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SetScheduleState
import com.velvomex.features.onboarding.shared.factory.OnboardingSprigEventFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.internal.models.Money2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingBankLinkEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

internal class SmartPortfolioFlow(
    private val flowModel: SetScheduleSelection,
    private val bankInfo: ExternalBankAccountStore,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: OnboardingBankLinkEventFactory,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val selectionCompletePublisher: MvvmStatusPublisher,
    private val completeListener: PortfolioCallback,
    private val fragmentActivity: FragmentActivity,
    private val sprigLogger: AnalyticsLogger,
    private val sprigEventFactory: OnboardingSprigEventFactory,
) : BasePresenter,
    Loadable,
    EventHandler,
    ResultHandler {
    /**
     * Set by startScheduleSelection and applyScheduleSelection and kept here so onDestroy can
     * dispose them.
     */
    private var scheduleDisposable: Disposable? = null
    private var bankLinkDisposable: Disposable? = null
    private val viewHolder = DelegateHolder()
    /**
     * Reads and writes of view go through this delegate, which stores the value in viewHolder;
     * onStop resets that holder.
     */
    private val viewDelegate = LateInitProperty<SmartPortfolioView>(viewHolder)
    internal var view: SmartPortfolioView by viewDelegate

    fun attachView(view: SmartPortfolioView) {
        this.view = view
    }

    /**
     * Loading fetches nothing; it moves straight to the next screen.
     */
    override fun load() {
        view.navigateNext()
    }

    /**
     * A manual click opens bank linking with the micros-origin configuration and an instant click
     * with the auto-invest one. Each path first logs its own appear event.
     */
    fun onBankLinkEntryResult(result: BankLinkEntryEvent) {
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> showBankLinkFailure()
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> showBankLinkSuccess()
        }
    }

    /**
     * Only a SelectedState is applied; every other SetScheduleState is ignored.
     */
    internal fun onSetScheduleSelectionComplete(status: SetScheduleState) {
        if (status is SetScheduleState.SelectedState) {
            applyScheduleSelection(status.frequency, status.total)
        }
    }

    /**
     * This sends the same Sprig event and Completed dispatch as an Exit result in
     * onLinkBankResult.
     */
    fun completeFlow() {
        sprigLogger.logEvent(fragmentActivity, sprigEventFactory.flowCompleted())
        dispatchStatus(FlowStatus.Completed)
    }

    fun onStatusChanged(status: FlowStatus) {
        view.showError()
    }

    /**
     * The selection is stored in flowModel before branching, so it is kept on both paths. With a
     * bank connected, the view just shows loading without going back. Otherwise the presenter
     * subscribes for the bank-link result, logs the step as completed and dismisses the view, and
     * onBankLinkCompleteFlow picks up from there.
     */
    fun applyScheduleSelection(
        frequency: SetScheduleFrequency,
        total: Money2,
    ) {
        flowModel.frequency = frequency
        flowModel.total = total
        if (bankInfo.isConnected()) {
            updateNavigation(false)
        } else {
            bankLinkDisposable = bankLinkCompletePublisher.subscribeToResult(::onBankLinkCompleteFlow)
            logSprigStepCompleted()
            view.dismiss()
        }
    }

    fun showBankLinkSuccess() {
        trackBankLinkConnected()
        view.showBankLink(bankLinkConfigurationFactory.createOriginCheckoutAutoInvest())
    }

    fun showBankLinkFailure() {
        trackBankLinkDeclined()
        view.showBankLink(bankLinkConfigurationFactory.createOriginCheckoutMicros())
    }

    /**
     * The subscription is made before the loading indicator is hidden, so a selection made after
     * this point reaches onSetScheduleSelectionComplete.
     */
    fun startScheduleSelection() {
        scheduleDisposable = selectionCompletePublisher.subscribe(::onSetScheduleSelectionComplete)
        view.hideLoading()
    }

    fun showStrategy(strategy: PortfolioStrategy2) {
        view.showPortfolio(strategy)
    }

    /**
     * When goBack is true the view navigates back first; loading is shown in both cases.
     */
    fun updateNavigation(goBack: Boolean) {
        if (goBack) {
            view.navigateBack()
        }
        view.showLoading()
    }

    /**
     * When skipAnimation is true the flow goes straight to the next screen; when false it shows
     * the review.
     */
    fun showConfigState(config: SmartPortfolioConfiguration) {
        if (config.skipAnimation) {
            view.navigateNext()
        } else {
            view.showReview()
        }
    }

    /**
     * Forwards the status to the listener unchanged, with no local handling.
     */
    override fun apply(status: FlowStatus) {
        dispatchStatus(status)
    }

    override fun onStart() = Unit

    /**
     * Routes each incoming status to its action; Idle is echoed back to the listener instead of
     * being acted on here.
     */
    override fun handle(status: FlowStatus) {
        when (status) {
            FlowStatus.Completed -> completeFlow()
            FlowStatus.ShowSchedule -> startScheduleSelection()
            is FlowStatus.InfoClick -> showStrategy(status.strategy)
            FlowStatus.Retry -> showErrorState()
            FlowStatus.Idle -> dispatchStatus(FlowStatus.Idle)
        }
    }

    fun dispatchStatus(status: FlowStatus) {
        completeListener.accept(status)
    }

    fun showErrorState() {
        view.showSuccess()
    }

    /**
     * Setting each field to null after disposing it makes a repeated onDestroy a no-op.
     */
    override fun onDestroy() {
        scheduleDisposable?.dispose()
        scheduleDisposable = null
        bankLinkDisposable?.dispose()
        bankLinkDisposable = null
    }

    /**
     * Subscriptions stay active through onStop; only the view reference is cleared.
     */
    override fun onStop() {
        viewHolder.reset()
    }

    fun trackBankLinkSuccess() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.bankLinkFailed())
    }

    fun trackBankLinkFailure() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.bankLinkSkipped())
    }

    fun trackBankLinkAccountSelected() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.bankLinkSuccess())
    }

    fun trackBankLinkDeclined() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.bankLinkAppearMicros())
    }

    fun trackBankLinkConnected() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.bankLinkAppearPlaid())
    }

    fun logSprigStepStarted() {
        sprigLogger.logEvent(fragmentActivity, sprigEventFactory.stepStarted())
    }

    fun logSprigStepCompleted() {
        sprigLogger.logEvent(fragmentActivity, sprigEventFactory.stepCompleted())
    }

    /**
     * Exit completes the flow exactly as completeFlow does; every other result sends Idle to the
     * listener.
     */
    fun onLinkBankResult(result: LinkBankFlowResult) {
        if (result == LinkBankFlowResult.Exit) {
            sprigLogger.logEvent(fragmentActivity, sprigEventFactory.flowCompleted())
            dispatchStatus(FlowStatus.Completed)
        } else {
            dispatchStatus(FlowStatus.Idle)
        }
    }

    /**
     * A left value is handed to onBankLinkStatus. A right value's contents are not read; it logs
     * the account-selected event, starts a Sprig step, then navigates back and shows loading.
     */
    internal fun onBankLinkCompleteFlow(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        result.fold({ onBankLinkStatus(it) }) {
            trackBankLinkAccountSelected()
            logSprigStepStarted()
            updateNavigation(true)
        }
    }

    /**
     * Failed logs its event and navigates back. Every other outcome logs its event and completes
     * the flow.
     */
    fun onBankLinkStatus(status: BankLinkFlowOutcome) {
        if (status is BankLinkFlowOutcome.Failed) {
            trackBankLinkFailure()
            view.navigateBack()
        } else {
            trackBankLinkSuccess()
            dispatchStatus(FlowStatus.Completed)
        }
    }
}
