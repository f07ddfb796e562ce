/*
 * Turns user actions in the diversification analysis flow into navigation requests. Each method
 * asks the injected destinations object for a target, passing any card or asset class id through
 * unchanged, and hands that target to the inherited navigate. No state is kept between calls.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassId
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardId

class DiversificationAnalysisFlowViewModel(
    private val destinations: DiversificationAnalysisFlowDestinations
) : FlowViewModel() {

    fun openCardAnalysis(cardId: CardId) {
        navigate(
            destinations.cardAnalysis(cardId = cardId)
        )
    }

    fun openAssetClassAnalysis(assetClassId: AssetClassId) {
        navigate(
            destinations.assetClassAnalysis(assetClassId = assetClassId)
        )
    }

    fun openAnalysisOverview() {
        navigate(destinations.analysisOverview())
    }

    fun openRebalanceInfo() {
        navigate(destinations.rebalanceInfo())
    }

    fun goBackToPortfolio() {
        navigate(destinations.backToPortfolio())
    }
}
