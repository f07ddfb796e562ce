/*
 * Drives the onboarding link-bank step. startBankLink subscribes to the bank-link result relay and
 * launches the entry flow. Entry-screen clicks arriving through consumeResult pick the instant or
 * manual bank-link configuration, and the relayed result either pops the link-bank fragment or
 * ends the flow with a LinkBankFlowResult. Navigation is passed to navigate as FragmentActivity
 * callbacks built by LinkBankDestinations, and each user action also sends a Mixpanel event.
 * onCleared releases both the relay subscription and the destinations' flow view.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow

import arrow.core.Either
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.onboarding.checkout.linkbank.analytics.LinkBankEventFactory
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.destination.LinkBankDestinations
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model.LinkBankFlowResult
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingBankLinkEventFactory
import io.reactivex.disposables.Disposable

class LinkBankFlowViewModel(
    private val destinations: LinkBankDestinations,
    private val mixpanelLogger: MixpanelLogger,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    // Analytics events
    private val bankLinkEventFactory: OnboardingBankLinkEventFactory,
    private val linkBankEventFactory: LinkBankEventFactory,
    private val bankLinkCompletePublisher: BankLinkResultRelay
) : FlowViewModel() {

    /**
     * Holds the relay subscription made in startBankLink, and stays null until then.
     */
    private var bankLinkDisposable: Disposable? = null

    /**
     * Returns false for any step that is not a BankLinkEntryEvent, leaving it unhandled. For entry
     * events, an instant-link click goes to the accepted path and a manual-link click goes to the
     * declined path, and the step is reported as handled.
     */
    override fun consumeResult(result: FlowStep): Boolean {
        if (result !is BankLinkEntryEvent) return false
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> onBankLinkAccepted()
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> onBankLinkDeclined()
        }
        return true
    }

    /**
     * Pauses the flow view through destinations and disposes the relay subscription. Nulling the
     * field afterwards means a second call only repeats the release.
     */
    override fun onCleared() {
        super.onCleared()
        destinations.release()
        bankLinkDisposable?.dispose()
        bankLinkDisposable = null
    }

    /**
     * The event is logged first, then the relay subscription is made, then navigation happens.
     * This order puts the result callback in place before the entry flow can publish anything.
     */
    fun startBankLink() {
        logEntryStarted()
        bankLinkDisposable = bankLinkCompletePublisher.subscribeToResult(::onBankLinkCompleteFlow)
        navigate(destinations.createLaunchEntryCallback())
    }

    /**
     * Adds the link-bank fragment under its tag, which is what lets a later Failed outcome pop
     * back to it.
     */
    fun handleContinue() {
        logEntryFinished()
        navigate(destinations.createShowFragmentCallback())
    }

    /**
     * Ends the flow with Exit right away, without waiting for any relay result.
     */
    fun handleExit() {
        logExitEvent()
        completeFlow(LinkBankFlowResult.Exit)
    }

    /**
     * Relay callback. Left carries a flow outcome and Right carries a failure status, and each
     * goes to its own handler.
     */
    internal fun onBankLinkCompleteFlow(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        when (result) {
            is Either.Left -> handleBankLinkStatus(result.value)
            is Either.Right -> handleBankLinkFailure(result.value)
        }
    }

    /**
     * A Failed outcome only pops the link-bank fragment and leaves this flow running. Every other
     * outcome finishes the flow with Dismiss.
     */
    fun handleBankLinkStatus(status: BankLinkFlowOutcome) {
        when (status) {
            is BankLinkFlowOutcome.Failed -> {
                logBankLinkSucceeded()
                navigate(destinations.createPopCallback())
            }

            else -> {
                logBankLinkFailed()
                completeFlow(LinkBankFlowResult.Dismiss)
            }
        }
    }

    /**
     * Every failure status ends the flow with Continue, and the status value is not inspected.
     */
    fun handleBankLinkFailure(status: BankLinkFailureStatus) {
        logBankLinkError()
        completeFlow(LinkBankFlowResult.Continue)
    }

    /**
     * Instant path: starts the flow view with the auto-invest checkout configuration.
     */
    fun onBankLinkAccepted() {
        logBankLinkAppearPlaid()
        navigate(destinations.createConfigureCallback(bankLinkConfigurationFactory.createOriginCheckoutAutoInvest()))
    }

    /**
     * Manual path: the same navigation, but with the micros checkout configuration.
     */
    fun onBankLinkDeclined() {
        logBankLinkDeclined()
        navigate(destinations.createConfigureCallback(bankLinkConfigurationFactory.createOriginCheckoutMicros()))
    }

    // Analytics events
    fun logBankLinkAppearPlaid() {
        // Each log method builds one event from one of the two factories and passes it straight to
        // mixpanelLogger, keeping no state of its own.
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.bankLinkAppearPlaid())
    }

    fun logBankLinkDeclined() {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.bankLinkAppearMicros())
    }

    fun logEntryFinished() {
        mixpanelLogger.trackAnalyticsEvent(linkBankEventFactory.primerImpressionEvent())
    }

    fun logEntryStarted() {
        mixpanelLogger.trackAnalyticsEvent(linkBankEventFactory.continueEvent())
    }

    fun logExitEvent() {
        mixpanelLogger.trackAnalyticsEvent(linkBankEventFactory.linkBankLaterEvent())
    }

    fun logBankLinkError() {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.bankLinkSuccess())
    }

    fun logBankLinkSucceeded() {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.bankLinkSkipped())
    }

    fun logBankLinkFailed() {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.bankLinkFailed())
    }

}
