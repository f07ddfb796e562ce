/*
 * Builds the home-screen partitions promo tile as recycler cells. createCells wraps one
 * material-card promo cell in a SectionCell, and the card's call-to-action button is wired back to
 * dispatchPromoClick. dispatchPromoClick sends an analytics action and then a navigation action
 * through the caller's dispatcher. Nothing is held between calls apart from the injected resources
 * and factories.
 */
package com.velvomex.features.checking.home.model.partitionspromo

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.PromoCell
import com.velvomex.features.checking.home.ui.cell.SectionCell
import com.velvomex.features.checking.integration.model.PartitionsPromoTileContent
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.theme.assets.ThemeAssets

class PartitionsPromoCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val homeEventFactory: HomeEventFactory
) {

    /**
     * Always returns a single-item list: one SectionCell holding exactly one promo card model. The
     * content argument is read only for its identifier, because the card text and image come from
     * fixed string and theme resources.
     */
    fun createCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: PartitionsPromoTileContent.PartitionsPromo
    ): List<RecyclerCell> {
        // The click handler is a closure over dispatcher, so each call to createCells binds the
        // card to the dispatcher passed in that time.
        val promoCellModel = createPromoCellModel {
            dispatchPromoClick(dispatcher)
        }
        return listOf(SectionCell(items = listOf(promoCellModel)).apply {
            // The section's id comes from content.contentId.id, which ties this cell to the
            // specific tile content it was built for.
            id = content.contentId.id
        })
    }

    /**
     * Public so the same two-step tap handling can be triggered outside the card. The analytics
     * action is dispatched before the navigation action.
     */
    fun dispatchPromoClick(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(CardManagementAction.AnalyticsAction(homeEventFactory.partitionTileTapped()))
        dispatcher(CardManagementAction.NavigateAction(CheckingRoute.CardPartitions()))
    }

    /**
     * Reads every label at call time through resources, so the strings follow whatever
     * configuration is current when the cells are built. The icon is fixed at IconSize.SIZE_64.
     */
    private fun createPromoCellModel(onClick: () -> Unit): CellRecyclerViewModel {
        val title = resources.getString(CheckingHomeStrings.partitionsPromoTitle)
        val description = resources.getString(CheckingHomeStrings.partitionsPromoDescription)
        val ctaLabel = resources.getString(CheckingHomeStrings.partitionsPromoCta)
        val imageResource = ImageResource.IdResource(ThemeAssets.partitionsPromoIcon, IconSize.SIZE_64)

        return cellRecyclerViewModelFactory.makeForSingleCell(
            cell = PromoCell(
                title = title,
                description = description,
                ctaLabel = ctaLabel,
                imageResource = imageResource,
                onCtaClick = onClick
            ),
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
        )
    }
}
