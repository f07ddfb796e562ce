/*
 * Drives an onboarding card flow: picking a security writes its origin and id into the shared
 * saved state and opens card details, and finishing card details leads to either auto-invest or
 * buy. Both paths end the flow with CardModelFlow.Complete. The auto-invest path is heard through
 * flow results collected from init. The buy path is heard through a relay subscription made just
 * before navigating. onCleared releases both.
 */
package com.velvomex.features.invest.card.ui.mvvm

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation as BuyFlowResult
import com.velvomex.features.invest.buy.util.PurchaseResultRelay
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId
import com.velvomex.features.invest.card.ui.mvvm.destination.OnboardingCardDetailsFlowDestinations
import com.velvomex.features.invest.card.ui.mvvm.model.CardDetailsSavedState
import com.velvomex.features.invest.card.ui.mvvm.model.CardDetailsTransactionModel
import com.velvomex.features.invest.card.ui.mvvm.model.CardDetailsTransactionType
import com.velvomex.features.invest.card.ui.mvvm.model.CardModelFlow
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestFlowResult
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class OnboardingCardDetailsFlowViewModel(
    private val flowModel: CardDetailsSavedState,
    private val destinations: OnboardingCardDetailsFlowDestinations,
    private val buyFlowCompletePublisher: PurchaseResultRelay,
) : FlowViewModel() {

    /**
     * Buy-result subscription, replaced each time the buy path is taken.
     */
    private var flowResultDisposable: Disposable? = null
    private var autoInvestJob: Job? = null

    init {
        subscribeAutoInvestFlowResult()
    }

    private fun onAutoInvestComplete(result: SetAutoInvestFlowResult) {
        completeFlow(CardModelFlow.Complete)
    }

    private fun onBuyFlowComplete(result: BuyFlowResult) {
        completeFlow(CardModelFlow.Complete)
    }

    private fun subscribeAutoInvestFlowResult() {
        // Cancelling any earlier job keeps at most one collector alive.
        autoInvestJob?.cancel()
        autoInvestJob = viewModelScope.launch {
            // Only SetAutoInvestFlowResult values get through the filter; any other flow result is
            // ignored here.
            flowResults
                .filterIsInstance<SetAutoInvestFlowResult>()
                .collect(::onAutoInvestComplete)
        }
    }

    fun onCardDetailsComplete(model: CardDetailsTransactionModel) {
        // Every transaction type other than AUTO_INVEST takes the buy path.
        if (model.transactionType == CardDetailsTransactionType.AUTO_INVEST) {
            navigateTo(
                destinations.showAutoInvest(
                    card = model.transactionCard,
                    stashAccountId = model.accountId,
                ),
            )
        } else {
            // Disposing the earlier subscription stops repeated buy attempts from stacking
            // listeners that would each complete the flow.
            flowResultDisposable?.dispose()
            // Subscribes before navigating, so the listener is in place when the buy flow starts.
            flowResultDisposable = buyFlowCompletePublisher.observeResults(::onBuyFlowComplete)
            navigateTo(destinations.buyDestination(model.transactionCard, model.accountId))
        }
    }

    fun onSecuritySelected(investmentSecurityId: InvestmentSecurityId, origin: String) {
        // Both values are stored before navigating, so the saved state already holds them when
        // card details opens.
        flowModel.origin = origin
        flowModel.securityID = investmentSecurityId
        navigateTo(destinations.cardDetailsDestination())
    }

    override fun onCleared() {
        // Nulling after dispose keeps no stale handle.
        flowResultDisposable?.dispose()
        flowResultDisposable = null
        autoInvestJob?.cancel()
        super.onCleared()
    }
}
