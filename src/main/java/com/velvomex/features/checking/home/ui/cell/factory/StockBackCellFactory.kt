/*
 * Builds the stock back home cards: a promo tile, a no-spend card, and a tracker card. Text comes
 * from Resources or from the ContentTextFormatter, and amounts come from MoneyFormatter. The
 * no-spend card wraps its main cell, plus an optional row of reward icons, in a material card list
 * from CellListFactory. The icon row is its own horizontal list: a fixed, non-scrolling layout
 * manager, one image per possible reward, and a "more rewards" text cell when some rewards are
 * left out.
 */
package com.velvomex.features.checking.home.ui.cell.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PromotedBehaviorTileMediumViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.recyclerview.decoration.SpacingItemDecoration
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.ui.cell.NoSpendStockBackCell
import com.velvomex.features.checking.home.ui.cell.StockBackPromoCellId
import com.velvomex.features.checking.home.ui.cell.viewmodel.StockBackTrackerItem
import com.velvomex.features.checking.home.util.ContentTextFormatter
import com.velvomex.features.checking.integration.model.StockBackTrackerTileContent
import com.velvomex.features.checking.integration.model.home.StockBackInsights
import com.velvomex.features.checking.integration.model.home.StockBackNoSpendState
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.MoneyFormatter

class StockBackCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val tileStyleUtils: ContentTextFormatter
) {
    /**
     * Empty companion object. It still lets extension members be declared on
     * StockBackCellFactory.Companion.
     */
    companion object

    /**
     * Returns the same tile as buildPromotedTile, typed as a plain Cell.
     */
    fun createPromotedCard(
        stockBackClickListener: () -> Unit
    ): Cell<*> {
        return buildPromotedTile(stockBackClickListener)
    }

    fun makeNoSpendModel(
        noSpendState: StockBackNoSpendState,
        stockBackClickListener: () -> Unit
    ): Cell<*> {
        // Insights are optional. When they are null, only the main no-spend cell goes into the
        // card.
        val maybeInsightsModel = noSpendState.insights?.let { insights ->
            makeInsightsModel(insights, stockBackClickListener)
        }
        // A null header gives a null subtitle, and a null reward URL gives no image for that slot.
        val model = NoSpendStockBackCell(
            title = tileStyleUtils.formatContent(noSpendState.title),
            subtitle = noSpendState.header?.let { header -> tileStyleUtils.formatContent(header) },
            body = tileStyleUtils.formatContent(noSpendState.body),
            firstImage = noSpendState.firstGeneralRewardUrl?.let { url ->
                IconResource.UrlResource(
                    url = url,
                )
            },
            secondImage = noSpendState.secondGeneralRewardUrl?.let { url ->
                IconResource.UrlResource(
                    url = url,
                )
            },
            clickListener = stockBackClickListener
        )
        // listOfNotNull drops the missing insights row, so the card holds one or two cells in that
        // order.
        return cellRecyclerViewModelFactory.buildCellList(
            list = listOfNotNull(
                model,
                maybeInsightsModel
            ),
            cellRecyclerLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
        )
    }

    fun makeTrackerModel(
        stockBackTracker: StockBackTrackerTileContent.StockBackTracker,
        stockBackClickListener: () -> Unit
    ): Cell<*> {
        // One URL icon per stock, in the same order as stockBackTracker.stocks.
        val stocksIcons = stockBackTracker.stocks.map { it.iconUrl }.map { IconResource.UrlResource(url = it) }
        return cellRecyclerViewModelFactory.buildSingleCell(
            cell = StockBackTrackerItem(
                title = stockBackTracker.title,
                subtitle = stockBackTracker.subtitle,
                iconUrls = stocksIcons,
                amountLabel = stockBackTracker.totalRewardsEarned.name,
                amount = moneyUtils.formatMoneyValue(stockBackTracker.totalRewardsEarned.amount),
                clickListener = stockBackClickListener
            ),
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
        )
    }

    /**
     * Builds the horizontal reward icon row that sits under the no-spend card. Every cell in the
     * row shares the same click listener.
     */
    private fun makeInsightsModel(
        insights: StockBackInsights,
        clickListener: () -> Unit
    ): Cell<*> {
        // Each possible reward becomes a 32-size remote image that opens the same destination when
        // tapped.
        val needImageCellModels = insights.possibleRewards.map { stockBack ->
            ImageResourceViewModel(
                layout = ImageViewHolderNew.Layouts.DEFAULT_IMAGE,
                mediaResource = IconResource.UrlResource(
                    stockBack.iconUrl,
                    iconsSize = IconSize.SIZE_32
                ),
                onClick = clickListener
            )
        }

        val needAdditionalCellModels = buildList<Cell<*>?> {
            addAll(needImageCellModels)
            // Counts the rewards that have no icon. For example, 5 possible rewards with 3 shown
            // gives 2, so a "more rewards" text with 2 is appended. With 3 of 3 shown it gives 0
            // and no text is added.
            val remainingTiles = insights.totalPossibleRewards - insights.possibleRewards.size
            val maybeAdditionalAmount = if (remainingTiles > 0) {
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondaryMedium,
                    text = resources.getString(
                        HomeStrings.stockBackMoreRewards,
                        (insights.totalPossibleRewards - insights.possibleRewards.size)
                    ),
                    onClick = clickListener
                ).withDividerColor(ThemeDrawableIds.dividerPrimary, ThemeDrawableIds.dividerSecondary)
            } else {
                null
            }
            // This may add null; the null is removed before the adapter is filled.
            add(maybeAdditionalAmount)
        }

        // The row is a nested horizontal list whose adapter is filled once here, at build time.
        return CellRecyclerViewCellModel(
            layout = CellRecyclerViewHolder.Layout.HORIZONTAL,
            adapter = DiffAdapter().apply {
                // Only the image cells and the optional count text reach the adapter.
                updateCells(needAdditionalCellModels.filterNotNull())
            },
            layoutManagerProvider = { context -> createLayoutManager(context) },
            itemDecoration = SpacingItemDecoration(0, 0, -60, 0)
        )
    }

    /**
     * Lays the row out horizontally but refuses horizontal scrolling, so the user cannot scroll to
     * items that do not fit.
     */
    private fun createLayoutManager(context: Context): RecyclerView.LayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
        override fun canScrollHorizontally(): Boolean = false
    }

    /**
     * The promo tile's text and images all come from fixed resources. Its itemId comes from
     * StockBackPromoCellId, so every tile built here shares that id within a run.
     */
    fun buildPromotedTile(onClick: () -> Unit): PromotedBehaviorTileMediumViewModel {
        return PromotedBehaviorTileMediumViewModel(
            layout = PromotedBehaviorTileMediumViewHolder.Layout.CARD,
            header = resources.getString(HomeStrings.stockBackPromoTitle),
            startIcon = IconResource.DrawableRes(DrawableResources.stockBackTitleIcon),
            description = resources.getString(HomeStrings.stockBackPromoBody),
            image = IconResource.DrawableRes(DrawableResources.stockBackPromoMedia),
            cta = resources.getString(HomeStrings.stockBackPromoAction),
            listener = onClick
        ).apply { itemId = StockBackPromoCellId.getIdString() }
    }
}
