/*
 * Builds navigation actions for onboarding card details. Each public method returns a function
 * that takes a FragmentActivity and then shows the details fragment, starts the buy flow, or
 * starts the auto-invest flow. The buy flow view is resolved once, at construction, from the
 * holder's current activity through a Hilt entry point. It is shared by every later buy action.
 * Cards and account ids are converted by the injected mappers only when an action runs.
 */
package com.velvomex.features.invest.card.ui.mvvm.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.buy.injection.entrypoint.BuyFlowViewEntryPoint
import com.velvomex.features.invest.buy.ui.mvp.model.BuyOrigin
import com.velvomex.features.invest.buy.ui.mvp.view.BuyFlowView
import com.velvomex.features.invest.card.domain.model.TransactionCard
import com.velvomex.features.invest.card.integration.mapper.TransactionCardMapper
import com.velvomex.features.invest.card.integration.mapper.router.CardDetailsMapper
import com.velvomex.features.invest.card.integration.mapper.router.InternalAccountIdMapper
import com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.SetAutoInvestFlowViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.addFragment
import dagger.hilt.android.EntryPointAccessors

internal class OnboardingCardDetailsFlowDestinations(
    private val transactionCardMapper: CardDetailsMapper,
    private val apiTransactionCardMapper: TransactionCardMapper,
    private val stashAccountIdMapper: InternalAccountIdMapper,
    currentActivityProvider: ActivityHolder,
) {

    /**
     * This runs while the object is built, so the view comes from whatever activity the holder has
     * at that moment, and onCreate is called before any startFlow.
     */
    private val buyFlowView: BuyFlowView = currentActivityProvider.withActivity(::entryPointFrom)
        .buyFlowView
        .also { it.onCreate() }

    /**
     * Returns a function reference, so no fragment is added until the caller invokes it with an
     * activity.
     */
    fun cardDetailsDestination(): (FragmentActivity) -> Unit = ::showCardDetailsFragment

    fun showAutoInvest(
        card: TransactionCard,
        stashAccountId: StashAccountId?,
    ): (FragmentActivity) -> Unit = { activity -> launchAutoInvest(card, stashAccountId, activity) }

    fun buyDestination(
        card: TransactionCard,
        stashAccountId: StashAccountId?,
    ): (FragmentActivity) -> Unit = { activity -> launchBuyFlow(card, stashAccountId, activity) }


    private fun showCardDetailsFragment(activity: FragmentActivity) {
        // The fragment goes on the back stack, so pressing back returns to the screen that was
        // showing before.
        activity.supportFragmentManager.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = OnboardingCardDetailsFragment.newInstance(),
            tag = OnboardingCardDetailsFragment.getTag(),
            addToBackStack = true,
        )
    }

    private fun launchBuyFlow(
        card: TransactionCard,
        stashAccountId: StashAccountId?,
        activity: FragmentActivity,
    ) {
        // The buy flow starts with a zero amount and a fixed origin, and the domain card is mapped
        // to the buy flow's external card model.
        buyFlowView.startFlow(
            card = apiTransactionCardMapper.mapToExternal(card),
            accountId = stashAccountId,
            amount = 0.0f,
            origin = "State-Zero",
            buyOrigin = BuyOrigin.STATE_ZERO,
        )
    }

    private fun entryPointFrom(activity: FragmentActivity): BuyFlowViewEntryPoint =
        EntryPointAccessors.fromActivity(activity, BuyFlowViewEntryPoint::class.java)

    private fun launchAutoInvest(
        card: TransactionCard,
        stashAccountId: StashAccountId?,
        activity: FragmentActivity,
    ) {
        // The delegated property is resolved from the activity passed in, the first time start
        // reads it below.
        val flowViewModel by activity.flowViewModels<SetAutoInvestFlowViewModel>()

        flowViewModel.start(
            source = TransactionSource.Card(
                transactionCard = transactionCardMapper.toCardDetails(card),
            ),
            accountId = stashAccountId?.let { stashAccountIdMapper.toAccountId(it) },
            origin = "State-Zero",
            setAutoInvestOrigin = SetAutoInvestOrigin.STATE_ZERO,
        )
    }
}
