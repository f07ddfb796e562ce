/*
 * Turns highlight-tile content into a home-screen banner and wires the banner's buttons to store
 * actions. createCells wraps the output of buildBanners in a container cell. buildBanners takes
 * only the first tile, and buildBannerCells maps that tile's urgency, dismissability and up to two
 * calls to action onto a BannerCellModel preceded by a spacer. Button taps go through
 * dispatchTileAction, which sends an analytics action and then a deeplink navigation. Dismissal
 * goes through dispatchDismissEvent, which sends an analytics action and then a
 * DismissHighlightTile action, both to the same dispatcher.
 */
package com.velvomex.features.checking.home.model.highlight

import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.BannerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BannerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.CellId
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.integration.model.HighlightTilesTileContent.HighlightTiles
import com.velvomex.features.checking.integration.model.home.HighlightTile
import com.velvomex.features.checking.integration.model.home.HighlightTileUrgency
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.theme.rise.ThemeDrawableIds
import java.net.URL

class HighlightTileCellBuilder
    constructor(
        private val homeEventFactory: BankHomeEventFactory,
    ) {
        private fun buildBannerCells(
            tile: HighlightTile,
            onTileAction: (HighlightTile, URL) -> Unit,
            onDismiss: () -> Unit,
        ): List<Cell<*>> {
            // Non-dismissable tiles pass a null handler, so the banner gets no dismiss callback.
            val dismiss = if (tile.value.isDismissable) onDismiss else null
            // Urgency picks the banner style: NONE and LOW share the default layout, and HIGH uses
            // the negative call-to-action layout. The when has no else branch, so adding an
            // urgency value means adding a case here.
            val layout =
                when (tile.value.urgency) {
                    HighlightTileUrgency.NONE, HighlightTileUrgency.LOW ->
                        BannerViewHolder.Layouts.DEFAULT
                    HighlightTileUrgency.HIGH ->
                        BannerViewHolder.Layouts.NEGATIVE_CTA
                }
            // Either call to action may be null. In that case its caption or label is null and its
            // click lambda does nothing.
            val primary = tile.value.primaryCta
            val secondary = tile.value.secondaryCta

            // Returns two cells: a 2x spacer and the banner. The banner always carries the fixed
            // HighlightBanner id, whichever tile is shown.
            return listOf(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
                BannerCellModel(
                    layout = layout,
                    false,
                    header = tile.value.title,
                    body = tile.value.subtitle,
                    caption = primary?.title,
                    onPrimaryClick = {
                        primary?.action?.also {
                            onTileAction(tile, it)
                        }
                    },
                    onDismiss = dismiss,
                    label = secondary?.title,
                    onSecondaryClick = {
                        secondary?.action?.also {
                            // Both buttons report through the same onTileAction callback.
                            // buildTileActionEvent later tells primary from secondary only by
                            // comparing the URL.
                            onTileAction(tile, it)
                        }
                    },
                ).withBottomSpacing(
                    ThemeDrawableIds.dimenRadiusSmall,
                ).apply { itemId = CellId.HighlightBanner.getIdString() },
            )
        }

        // Only the first tile is rendered. An empty tile list yields an empty list, so the
        // container is built with no inner cells.
        private fun buildBanners(
            tiles: HighlightTiles,
            onTileAction: (HighlightTile, URL) -> Unit,
            onDismiss: (HighlightTile) -> Unit,
        ): List<Cell<*>> =
            tiles.highlightTiles.firstOrNull()?.let {
                // The lambda captures the chosen tile, so the banner's no-argument dismiss
                // callback can report which tile was dismissed.
                buildBannerCells(it, onTileAction) { onDismiss(it) }
            } ?: emptyList()

        fun createCells(
            dispatcher: (HomeStoreAction) -> Unit,
            content: HighlightTiles,
        ): List<Cell<*>> =
            listOf(
                TileContainerCell(
                    cellModels = buildBanners(
                        content,
                        { tile: HighlightTile, url: URL ->
                            dispatchTileAction(dispatcher, tile, url)
                        },
                        { tile: HighlightTile -> dispatchDismissEvent(dispatcher, tile) },
                    ),
                ).apply { itemId = content.contentId.id },
            )

        // Picks the analytics event by comparing the URL with the primary CTA's action. A match
        // gives ctaEvent. Anything else, including a tile whose primaryCta is null, gives
        // secondaryCtaEvent. Both events carry the tile's analyticsId and the URL as a string.
        fun buildTileActionEvent(
            highlightTile: HighlightTile,
            action: URL,
        ): HomeStoreAction.MixpanelAnalyticAction =
            highlightTile
                .let {
                    val event =
                        if (action == it.value.primaryCta?.action) {
                            homeEventFactory.ctaEvent(
                                analyticsId = it.value.analyticsId,
                                action = action.toString(),
                            )
                        } else {
                            homeEventFactory.secondaryCtaEvent(
                                analyticsId = it.value.analyticsId,
                                action = action.toString(),
                            )
                        }
                    HomeStoreAction.MixpanelAnalyticAction(event)
                }

        fun dispatchTileAction(
            dispatcher: (HomeStoreAction) -> Unit,
            highlightTile: HighlightTile,
            action: URL,
        ) {
            // The analytics action is dispatched before NavigateDeeplink for the same URL, so the
            // store receives them in that order.
            buildTileActionEvent(highlightTile, action).also(dispatcher)
            HomeStoreAction.NavigateDeeplink(action).also(dispatcher)
        }

        fun dispatchDismissEvent(
            dispatcher: (HomeStoreAction) -> Unit,
            highlightTile: HighlightTile,
        ) {
            // The dismiss analytics event, keyed by the tile's analyticsId, goes to the dispatcher
            // first.
            highlightTile
                .let {
                    HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.dismissEvent(it.value.analyticsId))
                }.also(dispatcher)
            // Then the tile's id is dispatched in a DismissHighlightTile action.
            HomeStoreAction.DismissHighlightTile(highlightTile.value.id).also(dispatcher)
        }
    }
