/*
 * Builds navigation actions as functions of a FragmentActivity, which DiversificationFlowViewModel
 * hands to navigateTo. Nothing happens when a destination is created; the work runs only when the
 * returned function is invoked with an activity. Some destinations replace the fragment in the
 * shared fragment_container. Others start a new activity from an Intent built by IntentRouter.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassId2
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardIdModel
import com.velvomex.features.invest.diversificationanalysis.ui.fragment.BreakdownFragment
import com.velvomex.features.invest.diversificationanalysis.ui.fragment.DivScoreBreakdownV2Fragment
import com.velvomex.features.invest.diversificationanalysis.ui.fragment.RecommendationFragment
import com.velvomex.router.IntentRouter
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

class DiversificationDestinations(
    private val intentFactory: IntentRouter
) {

    /**
     * This returns a method reference, so each call yields an action that builds a fresh
     * BreakdownFragment when it is invoked.
     */
    fun breakdownDestination(): (FragmentActivity) -> Unit = ::showBreakdownFragment

    /**
     * The lambda captures assetClassId, so the id is fixed when the destination is created, not
     * when it runs.
     */
    fun assetClassDestination(assetClassId: AssetClassId2): (FragmentActivity) -> Unit {
        return { activity: FragmentActivity -> openAssetClass(assetClassId, activity) }
    }

    fun cardDestination(cardId: CardIdModel): (FragmentActivity) -> Unit {
        return { activity: FragmentActivity -> openCard(cardId, activity) }
    }

    fun recommendationDestination(): (FragmentActivity) -> Unit = ::showRecommendationFragment

    fun homeDestination(): (FragmentActivity) -> Unit = ::startHomeActivity

    fun divScoreBreakdownDestination(): (FragmentActivity) -> Unit = ::showDivScoreBreakdownFragment

    private fun showBreakdownFragment(activity: FragmentActivity) {
        // No addToBackStack argument is passed, so the helper's default applies. The
        // recommendation destination differs because it passes true explicitly.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = com.velvomex.base.resources.R.id.fragment_container,
            fragment = BreakdownFragment.create(),
            tag = BreakdownFragment.CLASS_NAME,
        )
    }

    private fun showDivScoreBreakdownFragment(activity: FragmentActivity) {
        // This uses the same container and default back stack behavior as the legacy breakdown, so
        // the flag-selected screen takes the same place in the flow.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = com.velvomex.base.resources.R.id.fragment_container,
            fragment = DivScoreBreakdownV2Fragment.newInstance(),
            tag = DivScoreBreakdownV2Fragment.getTag(),
        )
    }

    private fun openAssetClass(assetClassId: AssetClassId2, activity: FragmentActivity) {
        // The raw asset class id is rewrapped as InvestmentCollectionId2, so an asset class opens
        // as an investment collection.
        activity.startActivity(intentFactory.openCollection(InvestmentCollectionId2(assetClassId.id)))
    }

    private fun openCard(cardId: CardIdModel, activity: FragmentActivity) {
        // Every card opened from here reports the fixed origin "PortfolioScore", and the card id's
        // raw value is rewrapped as InvestmentSecurityId2.
        activity.startActivity(
            intentFactory.openCardFromUuid(
                origin = "PortfolioScore",
                cardId = InvestmentSecurityId2(cardId.id),
            )
        )
    }

    private fun showRecommendationFragment(activity: FragmentActivity) {
        // addToBackStack is true, so pressing back pops the recommendation and shows the fragment
        // that was there before.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = com.velvomex.base.resources.R.id.fragment_container,
            fragment = RecommendationFragment.newInstance(),
            tag = RecommendationFragment.tag,
            addToBackStack = true,
        )
    }

    private fun startHomeActivity(activity: FragmentActivity) {
        // Home is reached by starting the activity from IntentRouter.openSecondary rather than by
        // a fragment swap.
        activity.startActivity(intentFactory.openSecondary())
    }
}
