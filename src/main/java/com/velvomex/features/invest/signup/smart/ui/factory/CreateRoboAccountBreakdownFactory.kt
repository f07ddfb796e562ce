/*
 * Builds the recycler cells and bottom sheet models for the robo-account breakdown screen.
 * makeStrategyCells assembles the heading block: title, risk description and asset-class chart.
 * makeFooterCells assembles the action block: primary and tertiary buttons and the disclosures
 * text. Spacing cells separate the content cells, and each content cell is wrapped in
 * RiseTheme.standard via CellUtils.withTheme. Click listeners come from the caller and are stored
 * in the cell view models, so taps go straight back to the caller. Apart from its injected
 * dependencies and a fixed color list, the factory keeps no state, so its methods can be called in
 * any order.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetContent.BottomSheetModel
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.signup.smart.SmartSignupStrings
import com.velvomex.features.invest.signup.smart.domain.models.PortfolioStrategyAssetClass as SmartAllocation
import com.velvomex.features.invest.signup.smart.domain.models.PortfolioStrategy as SmartStrategy
import com.velvomex.features.invest.signup.smart.ui.viewmodel.AssetClassChartViewModel
import com.velvomex.features.invest.signup.smart.utils.CreateRoboAccountTextUtils
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.uicore.extensions.resolveColor
import javax.inject.Inject

/**
 * Factory to generate the cells for the breakdown page.
 *
 * @param bottomSheetModelFactoryNew The factory for generating bottom sheet models
 * @param resources The resources to fetch strings
 * @param createRoboAccountTextUtils Provides text formatters specific to the Smart Signup journey
 * @param context The context used to resolve the chart colors.
 */
internal class CreateRoboAccountBreakdownFactory @Inject constructor(
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val resources: Resources,
    private val createRoboAccountTextUtils: CreateRoboAccountTextUtils,
    private val context: Context
) {

    /**
     * Chart colors are matched to asset classes by position. There are seven, and
     * makeAssetClassChart takes only that many classes, so breakdownColors[index] never goes out
     * of range and any eighth or later class is left out of the chart.
     */
    private val breakdownColors = listOf(
        ThemeColors.chartColor1,
        ThemeColors.chartColor2,
        ThemeColors.chartColor3,
        ThemeColors.chartColor4,
        ThemeColors.chartColor5,
        ThemeColors.chartColor6,
        ThemeColors.chartColor7
    )

    /**
     * Risk description text cell. A tap hands the riskLevel captured here back to the listener, so
     * the caller need not track which level was shown.
     */
    internal fun makeBreakdownDescription(
        riskLevel: RiskLevel,
        onBreakdownDescriptionClickListener: (RiskLevel) -> Unit
    ): RecyclerCell {
        return CellUtils.withTheme(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyLarge,
                text = createRoboAccountTextUtils.riskBreakdownDescription(
                    riskLevel
                ),
                textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
                onClick = { onBreakdownDescriptionClickListener.invoke(riskLevel) }
            ),
            RiseTheme.standard
        )
    }

    /**
     * Creates the [BottomSheetModel] used for the disclosure button.
     */
    internal fun makeBottomSheet(): BottomSheetModel {
        // The same string serves as the disclosures cell title in makeDisclosures and as this
        // sheet's message.
        val message = resources.getString(
            SmartSignupStrings.breakdown_disclosures
        )
        return bottomSheetModelFactoryNew.createTitledModel(message = message)
    }

    internal fun makeFooterCells(
        hasAccount: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onDisclosuresClickListener: () -> Unit,
    ): List<RecyclerCell> {
        // Always seven cells in this order: 2X space, primary button, 1X space, tertiary button,
        // 1X space, disclosures, 2X space. hasAccount only changes the primary button's label.
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makePrimaryCta(hasAccount, onPrimaryCtaClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            makeSecondaryCta(onSecondaryCtaClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            makeDisclosures(onDisclosuresClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    internal fun makeAssetClassChart(assetClasses: List<SmartAllocation>): RecyclerCell {
        // Folds over the classes with a running total, so each item's fraction is cumulative: for
        // 40, 35 and 25 the items get 0.4, 0.75 and 1.0. Classes past the seventh never enter the
        // total, so the last fraction can end below 1.0.
        return assetClasses
            .take(breakdownColors.size)
            .foldIndexed(0.0f to emptyList<AssetClassChartViewModel.Item>()) { index, (progress, itemList), assetClass ->
                val newProgress = progress + assetClass.percentage

                // The color is resolved against the context's theme for each item.
                val item = makeAssetClassItem(
                    assetClass = assetClass,
                    color = context.resolveColor(breakdownColors[index]),
                    percent = newProgress / 100f
                )

                // Appending builds a new list at each step and keeps the classes in their input
                // order.
                newProgress to itemList + item
            }.second
            .let {
                // Only the items are kept; the final running total is discarded.
                AssetClassChartViewModel(
                    items = it
                )
            }.let {
                CellUtils.withTheme(
                    it,
                    RiseTheme.standard
                )
            }
    }

    internal fun makeStrategyCells(
        strategy: SmartStrategy,
        onBreakdownDescriptionClickListener: (RiskLevel) -> Unit,
    ): List<RecyclerCell> {
        // Five cells: title, 2X space, the risk description for strategy.riskLevel, 5X space, and
        // the chart of strategy.allocations.
        return listOf(
            makeTitle(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeBreakdownDescription(strategy.riskLevel, onBreakdownDescriptionClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X),
            makeAssetClassChart(strategy.allocations)
        )
    }

    internal fun makeTitle(): RecyclerCell {
        return CellUtils.withTheme(
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = resources.getString(SmartSignupStrings.breakdown_title),
                style = TextViewHolder.TextStyle.BOLD
            ),
            RiseTheme.standard
        )
    }

    /**
     * Small tertiary-colored text with a title and a link label, limited to two lines. The
     * caller's listener is passed to the cell unchanged.
     */
    internal fun makeDisclosures(onDisclosuresClickListener: () -> Unit): RecyclerCell {
        return CellUtils.withTheme(
            TextActionCellViewModel(
                layout = TextViewHolder.Layouts.BodySmall,
                titleText = resources.getString(SmartSignupStrings.breakdown_disclosures),
                linkText = resources.getString(StringResources.disclosures_link),
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                maxLines = 2,
                onClickListener = onDisclosuresClickListener
            ),
            RiseTheme.standard
        )
    }

    /**
     * percentage is this class's own share formatted by a string resource, while
     * cumulativePercentage is the caller's fraction up to and including this class. The first is
     * display text; the second sets the item's position in the chart.
     */
    internal fun makeAssetClassItem(
        assetClass: SmartAllocation,
        color: Int,
        percent: Float
    ): AssetClassChartViewModel.Item {
        return AssetClassChartViewModel.Item(
            shortTitle = assetClass.name,
            percentage = resources.getString(
                SmartSignupStrings.breakdown_allocation_percentage,
                assetClass.percentage
            ),
            color = color,
            cumulativePercentage = percent
        )
    }

    internal fun makePrimaryCta(
        hasAccount: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
    ): RecyclerCell {
        return CellUtils.withTheme(
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = getCtaText(hasAccount),
                onClickListener = onPrimaryCtaClickListener
            ),
            RiseTheme.standard
        )
    }

    /**
     * true selects the has-account label; false falls back to the shared default primary label.
     */
    internal fun getCtaText(hasAccount: Boolean): CharSequence {
        val resourceId = when (hasAccount) {
            true -> SmartSignupStrings.breakdown_cta_has_account
            false -> StringResources.primary_cta_default
        }
        return resources.getString(resourceId)
    }

    /**
     * The title is fixed, while the message comes from the risk text utilities for the given
     * level.
     */
    internal fun makeRiskBottomSheet(riskLevel: RiskLevel): BottomSheetModel {
        val message = createRoboAccountTextUtils.riskDescription(
            riskLevel
        )
        val title = resources.getString(
            SmartSignupStrings.breakdown_risk_title
        )
        return bottomSheetModelFactoryNew.createDescribedModel(
            title = title,
            message = message
        )
    }

    /**
     * Uses the tertiary button layout with a fixed label.
     */
    internal fun makeSecondaryCta(
        onSecondaryCtaClickListener: () -> Unit,
    ): RecyclerCell {
        return CellUtils.withTheme(
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.TERTIARY,
                text = resources.getString(
                    SmartSignupStrings.breakdown_secondary_cta
                ),
                onClickListener = onSecondaryCtaClickListener
            ),
            RiseTheme.standard
        )
    }

    companion object

}
