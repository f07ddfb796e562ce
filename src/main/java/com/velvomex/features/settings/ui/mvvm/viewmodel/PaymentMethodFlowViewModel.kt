/*
 * Coordinates the subscription-management payment-method flow by sending bank-link entry clicks to
 * one of two bank-link configurations, starting the card-add flow, and turning results from both
 * into a completeFlow outcome. Bank-link results arrive through an RxJava relay subscription held
 * in bankLinkDisposable. Card results are collected from flowResults in a coroutine held in
 * plasticFlowJob. Each starter replaces any earlier listener, and onCleared notifies the navigator
 * and releases both.
 */
package com.velvomex.features.settings.ui.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.plastic.model.PlasticFlowStep as PlasticFlowResult
import com.velvomex.features.settings.ui.mvvm.destination.SubscriptionManagementNavigator
import com.velvomex.features.settings.ui.mvvm.model.CardAdded
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodLinkDismissed
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodLinked
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class PaymentMethodFlowViewModel(
    private val destinations: SubscriptionManagementNavigator,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
) : FlowViewModel() {

    /**
     * Current bank-link result subscription, kept so startBankLink can drop an earlier one and
     * onCleared can release it.
     */
    private var bankLinkDisposable: Disposable? = null
    /**
     * Current collector of card-flow results, replaced on each subscribe and cancelled in
     * onCleared.
     */
    private var plasticFlowJob: Job? = null

    /**
     * Returns true only for the two bank-link entry clicks, which it handles by starting the
     * matching bank-link flow; any other step returns false and is not handled here.
     */
    override fun consumeResult(result: FlowStep): Boolean = when (result) {
        is BankLinkEntryEvent -> {
            @Suppress("MaxLineLength")
            when (result) {
                BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> openBankLinkPrimary()
                BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> openBankLinkMicros()
            }
            true
        }
        else -> false
    }

    /**
     * A Right value goes to handleBankLinkFailure, which completes the flow as
     * PaymentMethodLinked; a Left value goes to handleBankLinkStatus.
     */
    internal fun onBankLinkCompleteFlow(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        when (result) {
            is Either.Right -> handleBankLinkFailure(result.value)
            is Either.Left -> handleBankLinkStatus(result.value)
        }
    }

    fun handleBankLinkStatus(
        status: BankLinkFlowOutcome,
    ) {
        // A Failed outcome pops back to the payment-method screen without ending the flow; every
        // other outcome completes it as PaymentMethodLinkDismissed.
        when (status) {
            is BankLinkFlowOutcome.Failed -> {
                navigate(destinations.popPaymentMethodAction())
            }
            else -> {
                completeFlow(PaymentMethodLinkDismissed)
            }
        }
    }

    fun handleBankLinkFailure(
        status: BankLinkFailureStatus,
    ) {
        completeFlow(PaymentMethodLinked)
    }

    internal fun onPlasticFlowComplete(result: PlasticFlowResult) {
        // Cancelling the card flow does nothing, so the user stays in this flow; only a resolution
        // completes it as CardAdded.
        when (result) {
            is PlasticFlowResult.Canceled -> return
            is PlasticFlowResult.PlasticFlowResolution -> {
                completeFlow(CardAdded)
            }
        }
    }

    fun openBankLinkPrimary() {
        navigate(
            destinations.startBankLinkFlow(bankLinkConfigurationFactory.createSubscriptionManagementFlow()),
        )
    }

    fun openBankLinkMicros() {
        navigate(
            destinations.startBankLinkFlow(bankLinkConfigurationFactory.createSubscriptionManagementMicrosFlow()),
        )
    }

    /**
     * The collector is started before navigating, so it is already listening when the card flow
     * reports back.
     */
    fun restartFlow() {
        subscribeForPlasticFlowResult()
        navigate(destinations.addPlasticCardAction())
    }

    fun startBankLink() {
        // Disposing first keeps a single listener, so calling this twice does not deliver each
        // result twice.
        bankLinkDisposable?.dispose()
        bankLinkDisposable = bankLinkCompletePublisher.subscribeToResult {
            onBankLinkCompleteFlow(it)
        }

        navigate(destinations.openBankLink())
    }

    fun openSubscriptionManagement(launchMode: SubscriptionManagementLaunchMode) {
        navigate(
            destinations.openPaymentMethod(
                launchMode = launchMode,
            ),
        )
    }

    fun subscribeForPlasticFlowResult() {
        // Cancelling the earlier job keeps a single collector, and because the job runs in
        // viewModelScope it also ends when the ViewModel is cleared.
        plasticFlowJob?.cancel()
        plasticFlowJob = viewModelScope.launch {
            flowResults
                .filterIsInstance<PlasticFlowResult>()
                .collect { onPlasticFlowComplete(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Tells the navigator the flow has closed, then releases the bank-link subscription and
        // the card collector.
        destinations.onFlowClosed()
        bankLinkDisposable?.dispose()
        bankLinkDisposable = null
        plasticFlowJob?.cancel()
    }
}
