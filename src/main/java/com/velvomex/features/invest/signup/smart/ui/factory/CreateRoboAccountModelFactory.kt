/*
 * Turns a portfolio strategy and caller-supplied click handlers into recycler cells and bottom
 * sheet models for the robo account signup screen. The strategy section stacks a bold title, a
 * tappable risk description and an asset class breakdown with cumulative bars. The footer stacks a
 * primary button, a tertiary button and a disclosure link, padded by spacing cells. Strings come
 * from resources or the risk formatter, and bar colors come from the theme attributes in
 * riskColors, resolved through the context. Each builder returns new models per call and keeps no
 * state besides its constructor dependencies.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as LinkTextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.base.resources.CommonStrings
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.features.invest.signup.smart.ui.viewmodel.PortfolioCreateRoboBreakdownModel
import com.velvomex.features.invest.signup.smart.utils.RiskLevelTextFormatter
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.resolveColorAttr

internal class CreateRoboAccountModelFactory(
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
    private val createRoboAccountTextUtils: RiskLevelTextFormatter,
    private val context: Context,
) {

    /**
     * Chart colors as theme attributes, applied to asset classes by position; the list's size of
     * seven also caps how many asset classes the breakdown shows.
     */
    private val riskColors = listOf(
        ThemeAttributes.chartColorFirst,
        ThemeAttributes.chartColorSecond,
        ThemeAttributes.chartColorThird,
        ThemeAttributes.chartColorFourth,
        ThemeAttributes.chartColorFifth,
        ThemeAttributes.chartColorSixth,
        ThemeAttributes.chartColorSeventh,
    )

    /**
     * Footer order is 2x space, primary button, 1x space, tertiary button, 1x space, disclosure
     * link, 2x space; the three listeners are passed to their cells as given.
     */
    fun createBottomItems(
        isEligible: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onDisclosuresClickListener: () -> Unit,
    ): List<Cell<*>> {
        return listOf(
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            createPrimaryCtaItem(isEligible, onPrimaryCtaClickListener),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X),
            createSecondaryCtaItem(onSecondaryCtaClickListener),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X),
            createDisclosuresItem(onDisclosuresClickListener),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * Primary button whose label depends on eligibility through getCtaLabel; the same listener is
     * used whichever label is shown.
     */
    fun createPrimaryCtaItem(
        isEligible: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
    ): Cell<*> = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = getCtaLabel(isEligible),
        listener = onPrimaryCtaClickListener
    ).withBottomSpacing(ThemeDrawableIds.bottomSpacing)

    /**
     * Tertiary button with a fixed label, independent of eligibility.
     */
    fun createSecondaryCtaItem(
        onSecondaryCtaClickListener: () -> Unit,
    ): Cell<*> = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.TERTIARY,
        text = resources.getString(SmartSignupStringIds.secondaryCtaLabel),
        listener = onSecondaryCtaClickListener
    ).withBottomSpacing(ThemeDrawableIds.bottomSpacing)

    /**
     * Eligible users see the dedicated eligible label, everyone else the shared Continue string.
     */
    fun getCtaLabel(isEligible: Boolean): CharSequence =
        if (isEligible) resources.getString(SmartSignupStringIds.eligibleCtaLabel)
        else resources.getString(CommonStrings.Continue)

    /**
     * Body text is the strategy disclosure, paired with the tax disclosures string as its call to
     * action.
     */
    fun createDisclosuresItem(
        onDisclosuresClickListener: () -> Unit,
    ): Cell<*> = LinkTextViewModel(
        layout = TextViewHolder.Layouts.BodySmall,
        text = resources.getString(SmartSignupStringIds.strategyDisclosure),
        ctaText = resources.getString(CommonStrings.TaxDisclosures),
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        colorRes = 2,
        listener = onDisclosuresClickListener,
    ).withBottomSpacing(ThemeDrawableIds.bottomSpacing)

    /**
     * Strategy order is title, 2x space, risk description, 5x space, allocation breakdown; only
     * the strategy's risk level and asset classes are read.
     */
    fun createStrategyItems(
        strategy: PortfolioStrategy2,
        onBreakdownDescriptionClickListener: (RiskLevel) -> Unit,
    ): List<Cell<*>> {
        return listOf(
            createTitleItem(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            createRiskBreakdownItem(
                riskLevel = strategy.riskLevel,
                onBreakdownDescriptionClickListener = onBreakdownDescriptionClickListener
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_5X),
            createAssetAllocationItem(strategy.assetClasses)
        )
    }

    fun createTitleItem(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(SmartSignupStringIds.strategyTitle),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).withBottomSpacing(ThemeDrawableIds.bottomSpacing)

    /**
     * The click lambda captures riskLevel, so the handler receives the same level whose formatted
     * title the cell shows.
     */
    fun createRiskBreakdownItem(
        riskLevel: RiskLevel,
        onBreakdownDescriptionClickListener: (RiskLevel) -> Unit,
    ): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = createRoboAccountTextUtils.formatTitle(riskLevel = riskLevel),
            textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
            onClick = { onBreakdownDescriptionClickListener(riskLevel) }
        ).withBottomSpacing(ThemeDrawableIds.bottomSpacing)

    fun createAssetAllocationItem(assetClasses: List<PortfolioStrategyAssetClass2>): Cell<*> {
        // Running sum of allocation percents, updated inside mapIndexed, so each bar marks where
        // its class ends on a 0 to 1 scale rather than showing its own share.
        var totalAllocationAmount = 0f

        // Classes beyond the seventh are dropped, so riskColors[index] stays in range; an empty
        // list yields a breakdown with no items.
        val breakdowns = assetClasses.take(riskColors.size)
            .mapIndexed { index, assetClass: PortfolioStrategyAssetClass2 ->
                totalAllocationAmount += assetClass.allocationPercent
                // Example: allocations 60, 30 and 10 give bar sizes 0.6, 0.9 and 1.0, while the
                // descriptions still show 60, 30 and 10.
                createAssetClassItem(
                    assetClass = assetClass,
                    color = context.resolveColorAttr(riskColors[index]),
                    barSize = totalAllocationAmount / 100f
                )
            }

        return PortfolioCreateRoboBreakdownModel(items = breakdowns)
            .withBottomSpacing(ThemeDrawableIds.bottomSpacing)
    }

    /**
     * The description formats the class's own percent into the allocation string; barSize and
     * color are used as computed by the caller.
     */
    fun createAssetClassItem(
        assetClass: PortfolioStrategyAssetClass2,
        color: Int,
        barSize: Float,
    ): PortfolioCreateRoboBreakdownModel.BreakdownItem {
        return PortfolioCreateRoboBreakdownModel.BreakdownItem(
            title = assetClass.title,
            description = resources.getString(
                SmartSignupStringIds.assetClassAllocation,
                assetClass.allocationPercent
            ),
            color = color,
            barSize = barSize
        )
    }

    /**
     * The sheet body reuses the same strategy disclosure text as the footer link.
     */
    fun createRiskInfoBottomSheet(): BottomSheetModel.LongSheet {
        return bottomSheetModelFactoryNew.createSheet(
            body = resources.getString(
                SmartSignupStringIds.strategyDisclosure
            )
        )
    }

    /**
     * The sheet body is the formatter's description for the level, as opposed to the title used by
     * createRiskBreakdownItem.
     */
    fun createRiskBottomSheet(riskLevel: RiskLevel): BottomSheetModel.LongSheet {
        return bottomSheetModelFactoryNew.createSheet(
            body = createRoboAccountTextUtils.formatDescription(riskLevel = riskLevel),
        )
    }

    companion object
}
