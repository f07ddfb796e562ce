/*
 * Builds the ordered list of recycler cells for the smart portfolio primer screen. The only public
 * method, buildPrimerItems, calls the private builders in a fixed order: spacing, a section title,
 * a title resolved from the current user's first name, a clickable breakdown description, and an
 * allocation chart. Spacing cells sit between these parts. The chart gives each allocation one of
 * seven theme chart colors by position.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.Context
import android.content.res.Resources

import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.banjo.common.BanjoName
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.designcomponents.cells.utils.toTextCell
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStrings
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.model.PortfolioBreakdownModel
import com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextUtils
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.uicore.extensions.resolveColor

class SmartPortfolioPrimerFactory(
    private val resources: Resources,
    private val smartPortfolioTextUtils: SmartPortfolioTextUtils,
    private val userManager: UserManager,
) {

    /**
     * The size of this list caps how many allocations the chart shows, and an item's position in
     * the list selects its color.
     */
    private val chartColors: List<Int> = listOf(
        ThemeColors.chartColor1,
        ThemeColors.chartColor2,
        ThemeColors.chartColor3,
        ThemeColors.chartColor4,
        ThemeColors.chartColor5,
        ThemeColors.chartColor6,
        ThemeColors.chartColor7,
    )

    /**
     * Clicking the text passes the strategy's risk level back to the caller's listener. The info
     * listener goes to the text utils, which builds the text from the same level.
     */
    private fun makeBreakdownDescription(
        context: Context,
        level: RiskLevel,
        onBreakdownDescriptionClickListener: (RiskLevel) -> Unit,
        onInfoClickListener: () -> Unit,
    ): RecyclerCell = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        title = smartPortfolioTextUtils.getBreakdownDescription(
            context = context,
            level = level,
            onInfoClickListener = onInfoClickListener,
        ),
        textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
        gravity = 1,
        clickListener = {
            onBreakdownDescriptionClickListener(level)
        },
    ).toTextCell(RiseTheme.cellSpacing)

    private fun createBreakdownChart(
        context: Context,
        list: List<PortfolioStrategyAssetClass2>,
    ): RecyclerCell {
        // take keeps chartColors[index] in range, so any allocations after the seventh are
        // dropped. The running totals then stop short of the full sum.
        val breakdownModel = list
            .take(n = chartColors.size)
            .let { selectedList: List<PortfolioStrategyAssetClass2> ->
                // Each item carries the running total of the allocations so far, as a fraction of 1
                var totalWeight = 0f
                // Worked example: allocations of 40, 35 and 25 give totalWeight values of 0.4,
                // 0.75 and 1.0. The first item gets the first chart color, the second item the
                // second color, and so on.
                selectedList
                    .mapIndexed { index: Int, model: PortfolioStrategyAssetClass2 ->
                        totalWeight += model.percentage
                        createBreakdownItem(
                            model = model,
                            color = context.resolveColor(chartColors[index]),
                            totalWeight = totalWeight / 100f,
                        )
                    }
            }
            .let { selectedList: List<PortfolioBreakdownModel.PortfolioBreakdownItem> ->
                PortfolioBreakdownModel(
                    items = selectedList,
                )
            }

        return breakdownModel.toCell(RiseTheme.cellSpacing)
    }

    /**
     * This reads userManager.user each time it is called, so the name comes from whichever user is
     * current when the items are built.
     */
    private fun createTitle(): RecyclerCell = TextViewModel(
        layout = TextViewHolder.Layouts.TitleSmall,
        title = resolveText(resources, BanjoName(userManager.user.firstName)),
        style = TextViewHolder.TextStyle.BOLD,
        gravity = 1,
    ).toCell(RiseTheme.cellSpacing)

    /**
     * The label is the allocation's percentage formatted into a string resource. The color is a
     * value already resolved from the context, not a theme reference. totalWeight is the
     * cumulative fraction passed in by createBreakdownChart.
     */
    private fun createBreakdownItem(
        model: PortfolioStrategyAssetClass2,
        color: Int,
        totalWeight: Float,
    ): PortfolioBreakdownModel.PortfolioBreakdownItem {
        return PortfolioBreakdownModel.PortfolioBreakdownItem(
            iconUrl = model.iconUrl,
            label = resources.getString(SmartPortfolioStrings.allocationPercentage, model.percentage),
            codeColor = color,
            totalWeight = totalWeight,
        )
    }

    private fun createSectionTitle(): RecyclerCell = TextViewModel(
        layout = TextViewHolder.Layouts.TitleMedium,
        title = resources.getString(BanjoStrings.smartPortfolioPrimerTitle),
        style = TextViewHolder.TextStyle.BOLD,
        gravity = 3,
    ).toCell(RiseTheme.cellSpacing)

    /**
     * The order of the adds below sets the on-screen order. The two listeners are not called here;
     * they are only attached to the description cell.
     */
    fun buildPrimerItems(
        context: Context,
        strategy: PortfolioStrategy2,
        onBreakdownDescriptionClickListener: (RiskLevel) -> Unit,
        onInfoClickListener: () -> Unit,
    ): List<Any> {
        // The list is typed as Any because it holds both RecyclerCell values and bare
        // SpacingCellModel instances.
        val primerItems: MutableList<Any> = mutableListOf()

        primerItems.add(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
        )

        primerItems.add(createSectionTitle())

        primerItems.add(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_4X,
            ),
        )

        primerItems.add(createTitle())

        primerItems.add(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
        )

        primerItems.add(
            makeBreakdownDescription(
                context = context,
                level = strategy.riskLevel,
                onBreakdownDescriptionClickListener = onBreakdownDescriptionClickListener,
                onInfoClickListener = onInfoClickListener,
            ),
        )

        primerItems.add(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
        )

        primerItems.add(
            createBreakdownChart(
                context = context,
                list = strategy.allocations,
            ),
        )

        // toList hands back a read-only list, so the mutable builder list is never exposed to
        // callers.
        return primerItems.toList()
    }
}
