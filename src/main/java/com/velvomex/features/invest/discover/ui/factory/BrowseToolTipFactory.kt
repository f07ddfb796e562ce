/*
 * Builds tooltip text and bottom-sheet models for the discover browse screen from string
 * resources, and hands the sheet layout to a BottomSheetContentFactory. The default sheet has only
 * a body. The investment-type sheet has a shared title and a body that investmentTypeLabel picks
 * for each type. DiscoverViewModelFactory uses the same label for its inline tooltip text.
 */
package com.velvomex.features.invest.discover.ui.factory

import android.content.res.Resources
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType

internal class BrowseToolTipFactory(
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
) {
    /**
     * Built with createSheet and a body only, no title. The body is the same default tooltip
     * string that the inline default cell shows.
     */
    fun createDefaultBottomSheet() = bottomSheetModelFactoryNew.createSheet(
        body = resources.getString(DiscoverStringIds.defaultTooltipText),
    )

    fun createInvestmentTypeBottomSheet(investmentType: FeatureInvestmentType) = bottomSheetModelFactoryNew.buildSheet(
        resources.getString(DiscoverStringIds.investmentTypeTooltipTitle),
        investmentTypeLabel(investmentType),
    )

    /**
     * TRENDING_STOCKS, TRENDING_ETFS and UNKNOWN all share the trending text. The when is the
     * returned expression and has no else branch, so a new FeatureInvestmentType constant won't
     * compile here until it gets its own branch.
     */
    fun investmentTypeLabel(investmentType: FeatureInvestmentType): CharSequence {
        return when (investmentType) {
            FeatureInvestmentType.TRENDING_STOCKS -> resources.getString(DiscoverStringIds.trendingTooltipText)
            FeatureInvestmentType.TRENDING_ETFS -> resources.getString(DiscoverStringIds.trendingTooltipText)
            FeatureInvestmentType.LARGE_GLOBAL_COMPANIES -> resources.getString(DiscoverStringIds.largeGlobalCompaniesTooltipText)
            FeatureInvestmentType.RECENT_IPOS -> resources.getString(DiscoverStringIds.recentIposTooltipText)
            FeatureInvestmentType.ETFS_FOR_BEGINNERS -> resources.getString(DiscoverStringIds.etfsForBeginnersTooltipText)
            FeatureInvestmentType.LOW_EXPENSE_ETFS -> resources.getString(DiscoverStringIds.lowExpenseEtfsTooltipText)
            FeatureInvestmentType.STAY_AT_HOME_ETFS -> resources.getString(DiscoverStringIds.stayAtHomeEtfsTooltipText)
            FeatureInvestmentType.UNKNOWN -> resources.getString(DiscoverStringIds.trendingTooltipText)
        }
    }
}
