/*
 * Drives an onboarding checkout step where the user picks an investment card. Clicks become
 * navigation to destinations, and results from sub-flows end this flow. On construction, two
 * coroutines on viewModelScope listen to flowResults: one for card-details results and one for
 * bank-link results. Each passes its result to a handler that calls completeFlow. Their jobs are
 * kept so they can be cancelled in onCleared.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.invest.card.ui.mvvm.model.OnboardingCardDetailsFlowResult
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentCardId
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.destinations.InvestmentSelectionFlowDestinations
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model.InvestmentSelectionDestination
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model.LinkBankFlowResult
import com.velvomex.features.onboarding.shared.factory.OnboardingSprigEventFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class InvestmentSelectionFlowViewModel(
    private val destinations: InvestmentSelectionFlowDestinations,
    private val sprigEventFactory: OnboardingSprigEventFactory,
    private val sprigLogger: AnalyticsLogger,
) : FlowViewModel() {

    /**
     * Job handles for the two collectors, so each can be cancelled on re-subscription or when the
     * view model is cleared.
     */
    private var cardDetailsJob: Job? = null
    private var linkBankJob: Job? = null

    init {
        subscribeCardDetailsFlowResult()
        subscribeLinkBankAccountFlowResults()
    }

    fun onBackClicked() = navigate(destinations.linkBankAccount())

    fun selectCard(cardId: InvestmentCardId) {
        navigate(destinations.showCard(cardId))
    }

    /**
     * Any card-details result continues the flow; the result's contents are never read.
     */
    internal fun onCardDetailsComplete(result: OnboardingCardDetailsFlowResult) {
        completeFlow(InvestmentSelectionDestination.ContinueDestination.INSTANCE)
    }

    fun onSkip() {
        navigate(destinations.investmentSelectionDestination())
    }

    private fun onBankLinkComplete(linkAccountFlowStatus: LinkBankFlowResult) {
        when (linkAccountFlowStatus) {
            // Exit logs an exit event through the activity handed to the navigate lambda, then
            // completes with ReturnDestination; every other result completes with
            // ContinueDestination.
            LinkBankFlowResult.Exit -> {
                navigate { activity ->
                    sprigLogger.logEvent(activity, sprigEventFactory.linkBankExitEvent())
                }
                completeFlow(InvestmentSelectionDestination.ReturnDestination.INSTANCE)
            }
            else -> completeFlow(InvestmentSelectionDestination.ContinueDestination.INSTANCE)
        }
    }

    private fun subscribeCardDetailsFlowResult() {
        // Cancelling any earlier job before relaunching keeps a single collector for this result
        // type, so one result is not handled twice.
        cardDetailsJob?.cancel()
        cardDetailsJob = viewModelScope.launch {
            flowResults
                .filterIsInstance<OnboardingCardDetailsFlowResult>()
                .collect { onCardDetailsComplete(it) }
        }
    }

    private fun subscribeLinkBankAccountFlowResults() {
        linkBankJob?.cancel()
        linkBankJob = viewModelScope.launch {
            flowResults
                .filterIsInstance<LinkBankFlowResult>()
                .collect { onBankLinkComplete(it) }
        }
    }

    /**
     * Both collectors are cancelled before the base cleanup runs.
     */
    override fun onCleared() {
        cardDetailsJob?.cancel()
        linkBankJob?.cancel()
        super.onCleared()
    }
}
