/*
 * Runs the add-payment-method flow: user choices become navigation commands built by
 * AddPaymentMethodNavigator, and each finishing path ends the flow through completeFlow with an
 * AddPaymentMethodResult2. Bank link completion arrives through a relay subscription opened in
 * init. Plastic card results arrive from flowResults, which are collected once startPlasticFlow
 * has been called. Bank link entry clicks come in through consumeResult and open one of two bank
 * link configurations. Both subscriptions are kept in fields and released in onCleared, which also
 * pauses the navigator's bank link view.
 */
package com.velvomex.features.addpaymentmethod.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.addpaymentmethod.AddPaymentMethodResult2
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.features.addpaymentmethod.Origin
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.plastic.model.PlasticFlowStep as PlasticFlowResult
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class AddPaymentMethodFlowViewModel(
    private val destinations: AddPaymentMethodNavigator,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val bankLinkCompletePublisher: BankLinkResultRelay
) : FlowViewModel() {
    /**
     * Holds the collector started by subscribeForPlasticFlowResult, so a later start can cancel it
     * and onCleared can stop it.
     */
    private var plasticFlowJob: Job? = null
    /**
     * Relay subscription made in init; disposed and set to null in onCleared.
     */
    private var bankLinkSubscription: Disposable? = null

    init {
        // Because this runs at construction, relay results are handled even before this view model
        // opens any bank link flow.
        subscribeToBankLinkCompletion()
    }

    /**
     * Handle bank link entry events that are emitted after selecting instant or manual bank link flows
     */
    override fun consumeResult(step: FlowStep): Boolean {
        // Only BankLinkEntryEvent steps are claimed with true; any other step returns false and is
        // left for other handling.
        if (step is BankLinkEntryEvent) {
            when (step) {
                // An instant click opens the subscription management configuration, and a manual
                // click opens its micros variant.
                BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> startSubscriptionManagementFlow()
                BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> startSubscriptionManagementMicrosFlow()
            }
            return true
        }
        return false
    }

    internal fun onBankLinkCompleteFlow(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        // The match on Either is exhaustive, so every relay result ends in one of the two handlers
        // below, and both of them complete the flow.
        when (result) {
            is Either.Right -> onBankLinkSuccess(result.value)
            is Either.Left -> onBankLinkFailure(result.value)
        }
    }


    fun onBankLinkFailure(status: BankLinkFlowOutcome) {
        // A Failed outcome, like every other outcome, reports BankLinkFailure.
        if (status is BankLinkFlowOutcome.Failed) {
            completeFlow(AddPaymentMethodResult2.BankLinkFailure.INSTANCE)
        } else {
            completeFlow(AddPaymentMethodResult2.BankLinkFailure.INSTANCE)
        }
    }

    fun onBankLinkSuccess(status: BankLinkFailureStatus) {
        // Pop all the bank linking fragments off the back stack
        navigate(destinations.popBankVerification())

        // The pop is requested first, so the flow ends with BankLinkSuccess after the bank link
        // screens have been asked to leave.
        completeFlow(AddPaymentMethodResult2.BankLinkSuccess.INSTANCE)
    }

    internal fun onPlasticFlowComplete(result: PlasticFlowResult) {
        when (result) {
            is PlasticFlowResult.PlasticFlowResolution -> completeFlow(AddPaymentMethodResult2.PlasticSuccess.INSTANCE)
            // A cancel completes nothing, so the flow stays open and the collector keeps listening
            // for a later plastic result.
            PlasticFlowResult.Canceled.INSTANCE -> return // no-op
        }
    }

    fun startSubscriptionManagementFlow() {
        navigate(
            destinations.openBankLinkFlow(
                bankLinkConfigurationFactory.createSubscriptionManagementFlow()
            )
        )
    }

    fun startSubscriptionManagementMicrosFlow() {
        navigate(
            destinations.openBankLinkFlow(
                bankLinkConfigurationFactory.createSubscriptionManagementMicrosFlow()
            )
        )
    }

    fun startPlasticFlow() {
        // The collector is started before navigating, so it is already listening before the
        // plastic flow can report back.
        subscribeForPlasticFlowResult()
        navigate(destinations.addPlasticCard())
    }

    fun skip() {
        completeFlow(AddPaymentMethodResult2.Skip.INSTANCE)
    }

    fun startBankLinkEntry() {
        navigate(destinations.startBankLinkEntry())
    }

    fun showAddPaymentMethod(variant: AddPaymentMethodVariant, origin: Origin) {
        navigate(
            destinations.showAddPaymentMethod(
                variant = variant,
                origin = origin
            )
        )
    }

    /**
     * Listens for plastic flow results among the flow results, replacing any previous subscription.
     */
    fun subscribeForPlasticFlowResult() {
        // Cancelling first keeps at most one collector, so calling startPlasticFlow again does not
        // deliver one result twice.
        plasticFlowJob?.cancel()
        plasticFlowJob = viewModelScope.launch {
            // Other step types are dropped. Each plastic result, whether a resolution or a cancel,
            // goes to onPlasticFlowComplete.
            flowResults.filterIsInstance<PlasticFlowResult>().collect(::onPlasticFlowComplete)
        }
    }

    fun subscribeToBankLinkCompletion() {
        bankLinkSubscription = bankLinkCompletePublisher.subscribeToResult(::onBankLinkCompleteFlow)
    }

    override fun onCleared() {
        super.onCleared()
        // Calls onPause on the navigator's bank link view, which pairs with the onCreate the
        // navigator made at construction.
        destinations.onPause()
        bankLinkSubscription?.dispose()
        bankLinkSubscription = null
        plasticFlowJob?.cancel()
    }
}
