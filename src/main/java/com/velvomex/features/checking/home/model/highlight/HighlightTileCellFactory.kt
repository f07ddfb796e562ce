/*
 * Turns highlight-tile content into a single recycler section that shows at most the first tile,
 * as a spacing cell followed by a themed banner. make wires the banner's CTA and dismiss callbacks
 * to onHighlightTileActionTapped and onHighlightTileDismissed. Each of those sends two actions to
 * the dispatcher: first an analytics event, then the action that opens the URL or dismisses the
 * tile. The tapped URL alone decides whether analytics logs a primary or a secondary CTA tap.
 */
package com.velvomex.features.checking.home.model.highlight

import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.BannerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BannerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils.forLayout
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.CellSection
import com.velvomex.features.checking.home.ui.cell.HighlightCellIds
import com.velvomex.features.checking.integration.model.HighlightTilesTileContent.HighlightTiles
import com.velvomex.features.checking.integration.model.home.HighlightTile
import com.velvomex.features.checking.integration.model.home.HighlightTileUrgency
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.theme.rise.RiseTheme
import java.net.URL

class HighlightTileCellFactory(
    private val homeEventFactory: HomeEventFactory
) {

    private fun makeHighlightTile(
        tile: HighlightTile,
        listener: (HighlightTile, URL) -> Unit,
        onDismiss: () -> Unit
    ): List<RecyclerCell> {
        // A tile that is not dismissable passes null, so the banner gets no dismiss handler at
        // all.
        val onTapDismiss = if (tile.value.isDismissable) onDismiss else null
        // HIGH urgency gets the negative CTA layout, and NONE and LOW share the default one. Since
        // this when is an expression, every urgency value must be handled here.
        val layout = when (tile.value.urgency) {
            HighlightTileUrgency.HIGH -> BannerViewHolder.Layouts.NEGATIVE_CTA
            HighlightTileUrgency.NONE -> BannerViewHolder.Layouts.DEFAULT
            HighlightTileUrgency.LOW -> BannerViewHolder.Layouts.DEFAULT
        }
        val primaryCta = tile.value.primaryCta
        val secondaryCta = tile.value.secondaryCta

        return listOf(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X
            ),
            BannerCellModel(
                layout = layout,
                false,
                title = tile.value.title,
                subtitle = tile.value.subtitle,
                primaryCtaLabel = primaryCta?.title,
                onPrimaryCtaClicked = {
                    primaryCta?.action?.let {
                        // If the CTA or its action is null, a tap does nothing. Otherwise the tile
                        // and URL are passed on together, so analytics can compare the URL with
                        // the primary CTA.
                        listener(tile, it)
                    }
                },
                onDismiss = onTapDismiss,
                secondaryCtaLabel = secondaryCta?.title,
                onSecondaryCtaClicked = {
                    secondaryCta?.action?.let {
                        listener(tile, it)
                    }
                }
            )
                .forLayout(RiseTheme.banner)
                .also { cell ->
                    cell.id = HighlightCellIds.Highlight.Tile.id()
                }
        )
    }

    /**
     * Only the first tile in the list is rendered. With no tiles the cell list is empty, yet make
     * still emits a section carrying the content id. The dismiss closure captures that first tile,
     * so the banner's no-argument callback knows which tile to report.
     */
    private fun makeHighlightTiles(
        tiles: HighlightTiles,
        listener: (HighlightTile, URL) -> Unit,
        onDismiss: (HighlightTile) -> Unit
    ): List<RecyclerCell> =
        tiles
            .highlightTiles
            .firstOrNull()
            ?.let { highlightTile ->
                makeHighlightTile(
                    tile = highlightTile,
                    listener = listener,
                    onDismiss = { onDismiss(highlightTile) }
                )
            } ?: emptyList()

    fun make(dispatcher: (CardManagementAction) -> Unit, content: HighlightTiles) =
        listOf(
            CellSection(
                cells = makeHighlightTiles(
                    tiles = content,
                    listener = { tile, action ->
                        onHighlightTileActionTapped(dispatcher, tile, action)
                    },
                    onDismiss = { tile ->
                        onHighlightTileDismissed(dispatcher, tile)
                    }
                )
            ).also {
                // The section id comes from the content, not from HighlightCellIds, which only
                // tags the banner cell.
                it.id = content.contentId.id
            }
        )

    /**
     * Primary versus secondary is chosen by URL equality. For example, if the primary action is
     * URL A, tapping A logs a primary tap and any other URL logs a secondary tap. A secondary CTA
     * that shares the primary's URL is therefore logged as primary.
     */
    fun buildAnalyticsAction(highlightTile: HighlightTile, action: URL) =
        CardManagementAction.AnalyticsAction(
            event = when (action == highlightTile.value.primaryCta?.action) {
                true ->
                    homeEventFactory.highlightTilePrimaryCtaTapped(
                        tileId = highlightTile.value.analyticsId,
                        url = action.toString()
                    )

                false ->
                    homeEventFactory.highlightTileSecondaryCtaTapped(
                        tileId = highlightTile.value.analyticsId,
                        url = action.toString()
                    )
            }
        )

    fun onHighlightTileActionTapped(
        dispatcher: (CardManagementAction) -> Unit,
        highlightTile: HighlightTile,
        action: URL
    ) {
        // The analytics event is dispatched before OpenUrl, so it is recorded ahead of navigation.
        dispatcher(
            buildAnalyticsAction(
                highlightTile = highlightTile,
                action = action
            )
        )

        dispatcher(
            CardManagementAction.OpenUrl(
                url = action
            )
        )
    }

    fun onHighlightTileDismissed(
        dispatcher: (CardManagementAction) -> Unit,
        highlightTile: HighlightTile
    ) {
        // Analytics uses the tile's analyticsId, while the dismissal action below uses value.id.
        // The two ids are kept separate.
        dispatcher(
            CardManagementAction.AnalyticsAction(
                event = homeEventFactory.highlightTileDismissed(
                    tileId = highlightTile.value.analyticsId
                )
            )
        )
        dispatcher(
            CardManagementAction.DismissHighlightTile(
                tileId = highlightTile.value.id
            )
        )
    }
}
