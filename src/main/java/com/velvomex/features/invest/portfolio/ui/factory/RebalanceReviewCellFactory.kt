/*
 * Builds the cells for the automatic rebalance review screen from a RebalanceReviews value. The
 * result is a strategy section with a clickable list of asset classes, a schedule section, a
 * summary of the upcoming and previous rebalance dates, and a footer. Asset class taps and tooltip
 * taps go to listeners the caller passes in. The tooltip sheets themselves come from the bottom
 * sheet factory. Headings go through the span formatter as HTML, and dates go through the
 * portfolio formatter.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultDivider
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.features.invest.portfolio.ui.model.RebalanceReviews
import com.velvomex.features.invest.portfolio.ui.viewmodel.AutomaticRebalanceReviewItem
import com.velvomex.features.invest.portfolio.ui.viewmodel.AutomaticRebalancingBreakdownItem
import com.velvomex.features.invest.portfolio.util.PortfolioFormatter
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Holds no mutable state; each call maps its arguments and string resources to new cell models.
 */
internal class RebalanceReviewCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val portfolioTextUtils: PortfolioFormatter,
    private val portfolioToolTipFactory: PortfolioBottomSheetFactory,
) {

    /**
     * Upcoming rebalance goes in the left column and previous in the right. Each column's header
     * is turned from HTML into spans, and its date is formatted by the portfolio formatter.
     * Tapping the left column sends the fifth info sheet to the tooltip listener, and tapping the
     * right sends the first.
     */
    private fun buildRebalanceSummaryCell(
        rebalanceReviews: RebalanceReviews,
        onToolTipClickListener: (BottomSheetModel.LongSheet) -> Unit,
    ): Cell<*> {
        val currentDate = rebalanceReviews.upcomingRebalance
        val previousDate = rebalanceReviews.previousRebalance
        // with(resources) lets the getString calls below resolve on the injected resources.
        return with(resources) {
            AutomaticRebalanceReviewItem(
                leftCellHeaderText = spanUtils.htmlToSpanned(getString(PortfolioStrings.upcomingRebalanceTitle)),
                rightCellHeaderText = spanUtils.htmlToSpanned(getString(PortfolioStrings.previousRebalanceTitle)),
                leftCellBodyText = portfolioTextUtils.formatDate(currentDate.date),
                rightCellBodyText = portfolioTextUtils.formatDate(previousDate.date),
                leftCellListener = {
                    onToolTipClickListener.invoke(
                        portfolioToolTipFactory.createInfoSheetFive(),
                    )
                },
                rightCellListener = {
                    onToolTipClickListener.invoke(
                        portfolioToolTipFactory.createInfoSheetOne(),
                    )
                },
            ).withBottomSpacing()
        }
    }

    /**
     * Builds one row per asset class and keeps the input order; an empty list gives no rows. The
     * label is the percentage resource formatted with allocationPercent, and the text is the asset
     * class title parsed as HTML.
     */
    fun buildAssetClassItems(
        assetClasses: List<PortfolioStrategyAssetClass2>,
        onPortfolioStrategyAssetClassClickListener: (PortfolioStrategyAssetClass2) -> Unit,
    ): List<AutomaticRebalancingBreakdownItem.BreakdownRow> =
        assetClasses.map { assetClass ->
            AutomaticRebalancingBreakdownItem.BreakdownRow(
                label = resources.getString(
                    PortfolioStrings.assetClassPercentage,
                    assetClass.allocationPercent,
                ),
                text = spanUtils.htmlToSpanned(assetClass.title),
            ) {
                // Each row captures its own asset class, so a tap reports exactly the row that was
                // tapped.
                onPortfolioStrategyAssetClassClickListener.invoke(assetClass)
            }
        }

    /**
     * Wraps all the rows in a single breakdown cell, so the whole list shares one divider.
     */
    fun buildAssetClassListCell(
        assetClasses: List<PortfolioStrategyAssetClass2>,
        onPortfolioStrategyAssetClassClickListener: (PortfolioStrategyAssetClass2) -> Unit,
    ): Cell<*> =
        AutomaticRebalancingBreakdownItem(items = buildAssetClassItems(
            assetClasses,
            onPortfolioStrategyAssetClassClickListener,
        )).withDefaultDivider()

    /**
     * Bold large title with the default divider; it heads the review screen.
     */
    fun buildTitleLargeCell(title: CharSequence): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = title,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withDefaultDivider()

    /**
     * Bold small title with the default divider; it is used for the strategy and schedule section
     * headings.
     */
    fun buildTitleSmallCell(subtitle: CharSequence): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = subtitle,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withDefaultDivider()

    /**
     * Secondary body text with the default divider; it is used for section bodies and the footer.
     */
    fun buildBodySecondaryCell(subtitle: CharSequence): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = subtitle,
        ).withDefaultDivider()

    /**
     * Always returns seventeen cells, alternating content and spacing: a 2x spacing cell, the
     * title, the strategy heading and body, the asset class list, the schedule heading and body,
     * the date summary, the footer and a closing 2x spacing cell. Spacing sizes (6x, 3x, 4x)
     * differ by position.
     */
    fun buildRebalanceReviewCells(
        rebalanceReviews: RebalanceReviews,
        onPortfolioStrategyAssetClassClickListener: (PortfolioStrategyAssetClass2) -> Unit,
        onToolTipClickListener: (BottomSheetModel.LongSheet) -> Unit,
    ): List<Cell<*>> = listOf(
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        buildTitleLargeCell(resources.getString(PortfolioStrings.rebalanceReviewTitle)),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_6X),
        buildTitleSmallCell(resources.getString(PortfolioStrings.rebalanceStrategyTitle)),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X),
        buildBodySecondaryCell(resources.getString(PortfolioStrings.rebalanceStrategyBody)),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
        buildAssetClassListCell(
            rebalanceReviews.portfolioStrategy.assetClasses,
            onPortfolioStrategyAssetClassClickListener,
        ),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
        buildTitleSmallCell(resources.getString(PortfolioStrings.rebalanceScheduleTitle)),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X),
        buildBodySecondaryCell(resources.getString(PortfolioStrings.rebalanceScheduleBody)),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
        buildRebalanceSummaryCell(rebalanceReviews, onToolTipClickListener),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
        buildBodySecondaryCell(resources.getString(PortfolioStrings.rebalanceReviewFooter)),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
    )
}
