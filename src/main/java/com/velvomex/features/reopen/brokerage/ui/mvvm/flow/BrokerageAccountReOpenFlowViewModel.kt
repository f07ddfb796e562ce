/*
 * Drives the steps of the brokerage account re-open flow. On construction it starts collecting
 * billing summary results and keeps the job so it can be replaced or cancelled. startFlow moves to
 * the start step. The click and result handlers move to the agreements, review or cancel step
 * supplied by the destinations object.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryFlowResult
import com.velvomex.features.reopen.brokerage.ui.mvvm.flow.destination.BrokerageAccountReOpenFlowDestinations
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageFlowNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * ViewModel for the brokerage account re-open flow.
 *
 * Listens for billing summary results and moves the flow between its steps.
 */
class BrokerageAccountReOpenFlowViewModel(
    private val destinations: BrokerageAccountReOpenFlowDestinations,
) : FlowViewModel() {

    /**
     * Holds the billing summary collector so a resubscribe or onCleared can stop it; it is null
     * until init runs.
     */
    private var billingSummaryJob: Job? = null

    init {
        subscribeForBillingSummaryFlowResult()
    }

    private fun subscribeForBillingSummaryFlowResult() {
        // Cancels any earlier collector first so two collectors never run at once; on the call
        // from init it is still null, so nothing happens.
        billingSummaryJob?.cancel()
        billingSummaryJob = viewModelScope.launch {
            // Emissions that are not a BillingSummaryFlowResult are dropped before they reach the
            // handler.
            billingSummaryResults()
                .filterIsInstance<BillingSummaryFlowResult>()
                .collect { destination ->
                    onBillingSummaryComplete(destination)
                }
        }
    }

    fun startFlow() {
        navigateTo(destinations.startStep())
        emitNavigation(BrokerageFlowNavigation.Singleton)
    }


    // ── Cross-module handlers ──

    internal fun onBillingSummaryComplete(result: BillingSummaryFlowResult) {
        when (result) {
            is BillingSummaryFlowResult.ContinueDestination -> destinations.reviewStep()
            is BillingSummaryFlowResult.CancelDestination -> navigateToCancel()
        }
    }

    // ── In-flow navigation handlers ──

    /**
     * Navigates to the client agreement screen.
     */
    fun onContinueClicked() {
        // Continue leads to the agreements step, not the review step.
        navigateToAgreements()
    }

    fun navigateToReviewStep(){
        navigateTo(destinations.reviewStep())
    }
    fun navigateToAgreements(){
        navigateTo(destinations.agreementsStep())
    }
    fun navigateToCancel(){
        navigateTo(destinations.cancelStep())
    }

    override fun onCleared() {
        // Stops the collector before the base cleanup runs.
        billingSummaryJob?.cancel()
        super.onCleared()
    }
}
