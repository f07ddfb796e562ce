/*
 * Builds the quick-actions tile: a container holding a 1x spacer, a horizontally scrolling row of
 * small buttons, and another 1x spacer. Each DynamicQuickAction becomes a button cell inside a
 * nested DiffAdapter. The row is a CellRecyclerViewCellModel that supplies that adapter, a
 * horizontal LinearLayoutManager and a spacing decoration. Tapping a button calls
 * dispatchQuickAction, which sends an analytics action followed by a deeplink navigation to the
 * same dispatcher.
 */
package com.velvomex.features.checking.home.model.quickActions

import android.content.res.Resources
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.designcomponents.recyclerview.decoration.SpacingItemDecoration
import com.velvomex.features.checking.home.HomeDimens
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.integration.model.DynamicQuickAction
import com.velvomex.features.checking.integration.model.DynamicQuickActionsTileContent
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.theme.rise.ThemeDrawableIds

class QuickActionsCellBuilder(
    private val resources: Resources,
    private val homeEventFactory: BankHomeEventFactory,
) {

    /**
     * isPrimary selects the primary or secondary small button style. isEnabled is passed straight
     * through, so disabled actions are still rendered. Every button gets home-card spacing above
     * it.
     */
    private fun createQuickActionCell(
        action: DynamicQuickAction,
        dispatcher: (HomeStoreAction) -> Unit,
    ): Cell<*> =
        ButtonViewModel(
            layout = if (action.isPrimary) {
                ButtonViewHolder.Layouts.PRIMARY_SMALL
            } else {
                ButtonViewHolder.Layouts.SECONDARY_SMALL
            },
            text = action.title,
            enabled = action.isEnabled,
            listener = { dispatchQuickAction(action, dispatcher) },
        ).withTopSpacing(HomeDimens.homeCardSpacing)

    private fun createQuickActionsRow(
        actions: DynamicQuickActionsTileContent.QuickActions,
        dispatcher: (HomeStoreAction) -> Unit,
    ): CellRecyclerViewCellModel {
        // A new adapter is created on each build and filled once, keeping the order of
        // actions.items. An empty item list gives an empty row.
        val adapter = DiffAdapter().apply {
            updateCells(
                actions.items.map { createQuickActionCell(it, dispatcher) },
            )
        }

        val largeDimen = resources.getDimensionPixelSize(
            ThemeDrawableIds.dimenRadiusSmall,
        )
        val smallDimen = resources.getDimensionPixelSize(
            ThemeDrawableIds.dimenRadiusMedium,
        )
        // Horizontal insets only, with top and bottom at 0. SpacingItemDecoration applies one inset
        // to every item, so the row's ends get smallDimen too (largeDimen has no place here).
        val itemDecoration = SpacingItemDecoration(smallDimen, 0, smallDimen, 0)

        // The layout manager provider builds a left-to-right, non-reversed horizontal
        // LinearLayoutManager from the context it receives.
        return CellRecyclerViewCellModel(
            layout = CellRecyclerViewHolder.Layout.HORIZONTAL_CENTERED,
            adapter = adapter,
            layoutManagerProvider = { LinearLayoutManager(it, RecyclerView.HORIZONTAL, false) },
            itemDecoration = itemDecoration,
        )
    }

    /**
     * The container's item id comes from tileContent.contentId.id. The two spacers and the row are
     * given no item id here.
     */
    fun createCells(
        dispatcher: (HomeStoreAction) -> Unit,
        tileContent: DynamicQuickActionsTileContent.QuickActions,
    ): List<Cell<*>> = listOf(
        TileContainerCell(
            cellModels = listOf(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_1X,
                ),
                createQuickActionsRow(tileContent, dispatcher),
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_1X,
                ),
            ),
        ).apply { itemId = tileContent.contentId.id },
    )

    /**
     * Called from each button's listener. The analytics event built from the action's analyticsId
     * is dispatched before NavigateDeeplink to the action's url, so the store sees them in that
     * order.
     */
    fun dispatchQuickAction(dynamicQuickAction: DynamicQuickAction, dispatcher: (HomeStoreAction) -> Unit) {
        HomeStoreAction.MixpanelAnalyticAction(
            homeEventFactory.analyticsIdEvent(dynamicQuickAction.analyticsId),
        ).also(dispatcher)
        HomeStoreAction.NavigateDeeplink(
            dynamicQuickAction.url,
        ).also(dispatcher)
    }
}
