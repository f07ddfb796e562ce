/*
 * Builds navigation actions for the investment selection flow as lambdas with a FragmentActivity
 * receiver. Each method only returns a block; nothing happens until a caller runs it on an
 * activity. Two blocks obtain a flow-scoped view model through flowViewModels and hand control to
 * it. The third places a new selection fragment in the shared container.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.destinations

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId
import com.velvomex.features.invest.card.ui.mvvm.OnboardingCardDetailsFlowViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentCardId
import com.velvomex.features.onboarding.checkout.investmentselection.ui.fragment.InvestmentSelectionFragment
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.LinkBankFlowViewModel
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.ui.core.extensions.withTransition

internal class InvestmentSelectionFlowDestinations {

    /**
     * The delegate resolves the view model lazily inside the block, so the lookup happens only
     * when the lambda runs, against that receiver activity.
     */
    fun linkBankAccount(): FragmentActivity.() -> Unit = {
        val viewModel: LinkBankFlowViewModel by flowViewModels()
        viewModel.handleContinue()
    }

    /**
     * Builds the security id from the card id's raw value and passes a fixed origin string.
     */
    fun showCard(cardId: InvestmentCardId): FragmentActivity.() -> Unit = {
        val viewModel: OnboardingCardDetailsFlowViewModel by flowViewModels()
        viewModel
            .onSecuritySelected(
                investmentSecurityId = InvestmentSecurityId(cardId.value),
                origin = "State-Zero",
            )
    }

    /**
     * Creates a fresh fragment on each run and tags it with its log tag.
     */
    fun investmentSelectionDestination(): FragmentActivity.() -> Unit = {
        supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.containerId,
            fragment = InvestmentSelectionFragment.newInstance().withTransition(),
            tag = InvestmentSelectionFragment.getLogTag(),
        )
    }
}
