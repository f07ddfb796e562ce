/*
 * Turns screen requests into navigation by passing destination functions from
 * DiversificationDestinations to FlowViewModel.navigateTo. Each public method maps one-to-one to a
 * destination. The exception is openDivScoreBreakdown, which reads a shared feature flag at call
 * time.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow

import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassId2
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardIdModel

internal class DiversificationFlowViewModel(
    private val destinations: DiversificationDestinations,
    private val sharedFeatureFlags: SharedFeatureFlags,
) : FlowViewModel() {

    fun openCard(
        cardId: CardIdModel,
    ) {
        // The card id is bound into the destination here, so each call navigates to the card it
        // was given.
        navigateTo(destinations.cardDestination(cardId))
    }

    fun openAssetClass(
        assetClassId: AssetClassId2,
    ) {
        navigateTo(destinations.assetClassDestination(assetClassId))
    }

    fun openRecommendation() {
        navigateTo(destinations.recommendationDestination())
    }

    fun openHome() {
        navigateTo(destinations.homeDestination())
    }

    fun openDivScoreBreakdown() {
        // The feature flag picks the V2 breakdown screen over the legacy one
        if (sharedFeatureFlags.isDivScoreBreakdownV2Enabled()) {
            navigateTo(destinations.divScoreBreakdownDestination())
        } else {
            navigateTo(destinations.breakdownDestination())
        }
    }
}
