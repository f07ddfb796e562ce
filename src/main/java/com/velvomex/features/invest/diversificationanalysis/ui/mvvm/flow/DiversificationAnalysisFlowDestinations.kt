/*
 * Builds navigation actions as lambdas with a FragmentActivity receiver, so each action runs on
 * whichever activity the caller applies it to. Three of them start other screens with intents from
 * the injected IntentFactory, turning diversification ids into router ids. The other two swap
 * fragments inside the activity's R.id.fragment_container, which the activity layout must provide.
 * Only the recommendation swap is added to the back stack, so Back from it returns to the
 * breakdown.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.R
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassId
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationCardId
import com.velvomex.features.invest.diversificationanalysis.ui.fragment.BreakdownFragment
import com.velvomex.features.invest.diversificationanalysis.ui.fragment.RecommendationFragment
import com.velvomex.router.IntentFactory
import com.velvomex.router.domain.model.CardId
import com.velvomex.router.domain.model.InvestmentCollectionId
import com.velvomex.uicore.extensions.setSlideInFromRightAnimations

internal class DiversificationAnalysisFlowDestinations(
    private val intentFactory: IntentFactory,
) {
    /**
     * The asset class id's value is passed on unchanged as the collection id.
     */
    fun showBrowseCollection(assetClassId: AssetClassId): FragmentActivity.() -> Unit = {
        startActivity(
            intentFactory.createBrowseCollectionIntent(
                collectionId = InvestmentCollectionId(assetClassId.value)
            )
        )
    }

    /**
     * Every card opened from here reports the same fixed parent screen string.
     */
    fun showCard(cardId: DiversificationCardId): FragmentActivity.() -> Unit = {
        startActivity(
            intentFactory.createCardIntent(
                parentScreen = "PortfolioScore",
                cardId = CardId(cardId.value)
            )
        )
    }

    fun showSmartSignup(): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.createSmartSignupIntent())
    }

    fun showBreakdownFragment(): FragmentActivity.() -> Unit = {
        supportFragmentManager.beginTransaction().apply {
            // This replace is not added to the back stack, so Back does not bring back what the
            // container held before.
            replace(R.id.fragment_container, BreakdownFragment.newInstance())
            commit()
        }
    }

    fun showRecommendationFragment(): FragmentActivity.() -> Unit = {
        supportFragmentManager.beginTransaction().apply {
            setSlideInFromRightAnimations()
            replace(R.id.fragment_container, RecommendationFragment.newInstance())
            // The back stack entry is named after the fragment class, so popping it restores the
            // breakdown shown beneath.
            addToBackStack(RecommendationFragment::class.java.name)
            commit()
        }
    }
}
