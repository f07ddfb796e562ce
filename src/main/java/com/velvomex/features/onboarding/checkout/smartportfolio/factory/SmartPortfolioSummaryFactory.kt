/*
 * Builds the cell list for a portfolio summary screen from a strategy. The list holds a title, a
 * heading with the first name of the user from userManager.requireUser(), a risk-level line and a
 * stacked allocation breakdown, with spacers between them. The risk text comes from
 * SmartPortfolioTextFormatter with the info click listener attached. Breakdown colours are
 * resolved from theme attributes through the given Context. A user must be available whenever
 * buildSummaryItems runs, since the heading calls requireUser each time.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.banjo.common.StasherNameText
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStringIds
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.model.SmartPortfolioBreakdownAdapter
import com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextFormatter
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr

class SmartPortfolioSummaryFactory(
    private val resources: Resources,
    private val smartPortfolioTextUtils: SmartPortfolioTextFormatter,
    private val userManager: UserManager,
) {

    fun buildSummaryItems(
        context: Context,
        strategy: PortfolioStrategy2,
        onInfoClickListener: () -> Unit,
    ): List<Cell<*>> {
        // Cell order is: spacer, header, spacer, user heading, spacer, risk line, spacer,
        // breakdown.
        return buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(createHeader())
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            add(createSummaryTitle())
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(
                createRiskItem(
                    context = context,
                    riskLevel = strategy.riskLevel,
                    onInfoClickListener = onInfoClickListener,
                ),
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(createRiskBreakdown(context, strategy.assetClasses))
        }
    }

    private fun createHeader(): Cell<*> = TextViewModel2(
        layout = Layouts.TitleMedium,
        text = resources.getString(CommonStrings.smartPortfolioTitle),
        textStyle = TextStyle.BOLD,
        maxLines = 3,
    ).withSpacing(ThemeDrawableIds.cellSpacing)

    /**
     * The formatter receives the Context and the listener, so any tappable part of the risk text
     * comes from it. This method only wraps the result in a one-line, secondary-colour cell.
     */
    private fun createRiskItem(
        context: Context,
        riskLevel: RiskLevel,
        onInfoClickListener: () -> Unit,
    ): Cell<*> {
        val riskDescription = smartPortfolioTextUtils.buildRiskLevelText(
            context = context,
            riskLevel = riskLevel,
            tooltipListener = onInfoClickListener,
        )
        return TextViewModel2(
            layout = Layouts.BodySecondaryMedium,
            text = riskDescription,
            textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
            maxLines = 1,
        ).withBottomSpacing(ThemeDrawableIds.cellSpacing)
    }

    /**
     * Only the first riskColors.size (seven) asset classes are shown, and any later ones are
     * neither listed nor added to totalPercent. For example, allocations of 60, 30 and 10 give bar
     * sizes 0.6, 0.9 and 1.0. If the allocations shown do not sum to 100, the last bar is not 1.0.
     */
    private fun createRiskBreakdown(context: Context, assetClasses: List<PortfolioStrategyAssetClass2>): Cell<*> {
        // This running total is mutated inside the mapping lambda, so each bar size depends on all
        // earlier entries having been mapped first.
        var totalPercent = 0f

        // Each bar spans the cumulative share of all asset classes up to and including this one.
        val items = assetClasses.take(riskColors.size).mapIndexed { index, assetClass ->
            totalPercent += assetClass.allocationPercent
            createRiskEntry(
                assetClass = assetClass,
                color = context.resolveColorAttr(colorAttr = riskColors[index]),
                barSize = (totalPercent / 100f),
            )
        }

        return SmartPortfolioBreakdownAdapter(items = items).withSpacing(ThemeDrawableIds.cellSpacing)
    }

    /**
     * The percent is inserted through a format string resource, while the label is the asset class
     * title unchanged.
     */
    private fun createRiskEntry(assetClass: PortfolioStrategyAssetClass2, color: Int, barSize: Float): SmartPortfolioBreakdownAdapter.BreakdownItem {
        val label = assetClass.title
        val amount = resources.getString(SmartPortfolioStringIds.allocationPercentFormat, assetClass.allocationPercent)

        return SmartPortfolioBreakdownAdapter.BreakdownItem(
            title = label,
            description = amount,
            color = color,
            barSize = barSize,
        )
    }

    /**
     * The first name is wrapped in StasherNameText and resolved to text through Resources.
     */
    private fun createSummaryTitle(): Cell<*> = TextViewModel2(
        layout = Layouts.TitleSmall,
        text = resources.resolveText(StasherNameText(userManager.requireUser().firstName)),
        textStyle = TextStyle.BOLD,
        maxLines = 1,
    ).withSpacing(ThemeDrawableIds.cellSpacing)

    /**
     * Breakdown entry i uses colour attribute i, and the size of this list caps how many asset
     * classes are shown.
     */
    private val riskColors: List<Int> = listOf(
        ThemeAttributes.allocationColor1,
        ThemeAttributes.allocationColor2,
        ThemeAttributes.allocationColor3,
        ThemeAttributes.allocationColor4,
        ThemeAttributes.allocationColor5,
        ThemeAttributes.allocationColor6,
        ThemeAttributes.allocationColor7,
    )

    companion object
}
