/*
 * Builds the ordered list of recycler cells for a screen that explains automatic rebalancing and
 * compares two rebalancing reviews. makeRebalancingCells is the entry point. It interleaves fixed
 * spacing cells with text cells from the title and body helpers, an asset class section built from
 * the strategy's asset classes, and a review cell built from the current and previous review
 * dates. Caller callbacks are wrapped into per-item click lambdas. Tooltip taps build a bottom
 * sheet through PortfolioToolTipFactory and hand it back to the caller. The class holds no state
 * beyond its injected collaborators.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.designcomponents.cells.utils.toSpacedRecyclerCell
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.domain.models.AssetClass
import com.velvomex.features.invest.portfolio.ui.model.RebalanceReviews
import com.velvomex.features.invest.portfolio.ui.viewmodel.AssetClassSectionModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.RebalancingReviewModel
import com.velvomex.features.invest.portfolio.util.PortfolioTextUtils
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.span.SpanUtils

/**
 * Every call creates new cell models, so the same instance can rebuild the list whenever the
 * reviews change.
 */
class AutomaticRebalancingFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val portfolioTextUtils: PortfolioTextUtils,
    private val portfolioToolTipFactory: PortfolioToolTipFactory
) {
    /**
     * Returns 17 cells in a fixed order: nine spacing cells alternating with eight content cells,
     * starting and ending with SPACE_2X. From rebalanceReviews it reads only the strategy's asset
     * class list and the current and previous review dates. An empty asset class list still yields
     * the section cell, just with no items.
     */
    fun makeRebalancingCells(
        rebalanceReviews: RebalanceReviews,
        onPortfolioStrategyAssetClassClickListener: (AssetClass) -> Unit,
        onToolTipClickListener: (BottomSheet) -> Unit
    ): List<RecyclerCell> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        makeTitleLargeCell(resources.getString(R.string.portfolio_rebalancing_subscription)),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
        makeTitleSmallCell(resources.getString(R.string.portfolio_how_does_automatic_rebalancing_work_title)),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        makeBodySecondaryCell(resources.getString(R.string.portfolio_how_does_automatic_rebalancing_work_body)),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        makeAssetClassSection(
            rebalanceReviews.strategy.assetClassList,
            onPortfolioStrategyAssetClassClickListener
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        makeTitleSmallCell(resources.getString(R.string.portfolio_automatic_rebalancing_performance_title)),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        makeBodySecondaryCell(resources.getString(R.string.portfolio_automatic_rebalancing_performance_body)),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        makeAutomaticRebalancingReview(rebalanceReviews, onToolTipClickListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        makeBodySecondaryCell(resources.getString(R.string.portfolio_automatic_rebalancing_performance_disclaimer)),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    )

    /**
     * Both headers go through spanUtils.boldRange, and both labels are review dates run through
     * portfolioTextUtils.formatDate. The info lambdas call the tooltip factory only when tapped,
     * so each tap builds a fresh BottomSheet before it is passed to onToolTipClickListener. Unlike
     * the other content cells, this one is wrapped with toSpacedRecyclerCell.
     */
    private fun makeAutomaticRebalancingReview(
        rebalanceReviews: RebalanceReviews,
        onToolTipClickListener: (BottomSheet) -> Unit
    ): RecyclerCell =
        RebalancingReviewModel(
            currentHeader = spanUtils.boldRange(
                resources.getString(R.string.portfolio_rebalancing_review_current_header)
            ),
            previousHeader = spanUtils.boldRange(
                resources.getString(R.string.portfolio_rebalancing_review_previous_header)
            ),
            currentLabel = portfolioTextUtils.formatDate(rebalanceReviews.current.date),
            previousLabel = portfolioTextUtils.formatDate(rebalanceReviews.previous.date),
            onBenchmarkInfo = { onToolTipClickListener(portfolioToolTipFactory.buildBenchmarkInfoSheet()) },
            onPerformanceInfo = {
                onToolTipClickListener(portfolioToolTipFactory.buildPerformanceInfoSheet())
            }
        ).toSpacedRecyclerCell(RiseTheme.DEFAULT_SPACING)

    /**
     * Wraps the items from makeAssetClassCells into a single section cell, so the whole group
     * scrolls as one recycler row.
     */
    fun makeAssetClassSection(
        assetClasses: List<AssetClass>,
        onPortfolioStrategyAssetClassClickListener: (AssetClass) -> Unit
    ): RecyclerCell = AssetClassSectionModel(
        items = makeAssetClassCells(
            assetClasses = assetClasses,
            onPortfolioStrategyAssetClassClickListener = onPortfolioStrategyAssetClassClickListener
        )
    ).toRecyclerCell(RiseTheme.DEFAULT_SPACING)

    /**
     * Produces one item per asset class, in list order; an empty list gives no items. The
     * allocation value is passed as the format argument of the allocation label string. Each
     * onItemClick lambda captures its own assetClass, so a tap reports exactly the tapped entry.
     */
    fun makeAssetClassCells(
        assetClasses: List<AssetClass>,
        onPortfolioStrategyAssetClassClickListener: (AssetClass) -> Unit
    ): List<AssetClassSectionModel.AssetClassItemModel> =
        assetClasses.map { assetClass ->
            AssetClassSectionModel.AssetClassItemModel(
                allocationLabel = resources
                    .getString(
                        R.string.portfolio_automatic_rebalancing_allocation_label,
                        assetClass.allocation
                    ),
                assetClassLabel = spanUtils.boldRange(assetClass.name),
                onItemClick = { onPortfolioStrategyAssetClassClickListener(assetClass) }
            )
        }

    /**
     * Bold TitleSmall text with default theme spacing, used for section headings.
     */
    fun makeTitleSmallCell(subtitle: CharSequence): RecyclerCell =
        TextViewModel(
            TextViewHolder.Layouts.TitleSmall,
            subtitle,
            TextViewHolder.TextStyle.BOLD
        ).toRecyclerCell(RiseTheme.DEFAULT_SPACING)

    /**
     * Bold TitleLarge text, used for the screen's single top title.
     */
    fun makeTitleLargeCell(title: CharSequence): RecyclerCell =
        TextViewModel(
            TextViewHolder.Layouts.TitleLarge,
            title,
            TextViewHolder.TextStyle.BOLD
        ).toRecyclerCell(RiseTheme.DEFAULT_SPACING)

    /**
     * Passes no text style, so the text takes TextViewModel's default style rather than the bold
     * used by the title helpers.
     */
    fun makeBodySecondaryCell(subtitle: CharSequence): RecyclerCell =
        TextViewModel(
            TextViewHolder.Layouts.BodySecondaryMedium,
            subtitle
        ).toRecyclerCell(RiseTheme.DEFAULT_SPACING)
}
