/*
 * Turns a quick-actions tile into one SectionCell holding a horizontally scrolling row of buttons,
 * with a 1x spacer above and below. Each DynamicQuickAction becomes a small button, primary or
 * secondary, sized by an equal-width provider and placed in a DiffAdapter. That adapter sits
 * inside a nested CellRecyclerViewModel. Tapping a button calls dispatchQuickAction, which
 * dispatches an analytics action carrying the action's analyticsId and then an OpenUrl action for
 * its url.
 */
package com.velvomex.features.checking.home.model.quickActions

import android.content.res.Resources
import android.graphics.Rect
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.checking.home.ButtonEqualWidthWrapHeightParamProvider
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.integration.model.DynamicQuickAction
import com.velvomex.features.checking.integration.model.DynamicQuickActionsTileContent
import com.velvomex.features.checking.home.ui.cell.SectionCell
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.theme.rise.RiseDimens
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.designcomponents.recyclerview.decoration.SpacingDecoration

class DynamicQuickActionsCellFactory(
    private val resources: Resources,
    private val homeEventFactory: HomeEventFactory
) {

    fun createCells(
        dispatcher: (CardManagementAction) -> Unit,
        tileContent: DynamicQuickActionsTileContent.QuickActions
    ): List<RecyclerCell> {
        // The order is fixed as spacer, row, spacer, so the button row is always padded
        // vertically, even when tileContent.items is empty and the row has no buttons.
        val models =
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                createQuickActionsRow(tileContent, dispatcher),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
            )
        return listOf(
            SectionCell(items = models).apply {
                // The section id is taken from tileContent.contentId.id, which links the cell to
                // its tile content.
                id = tileContent.contentId.id
            }
        )
    }

    /**
     * The row is a nested horizontal list rather than a single cell, so any number of actions fits
     * and scrolls sideways. Its buttons keep the same order as actions.items.
     */
    private fun createQuickActionsRow(
        actions: DynamicQuickActionsTileContent.QuickActions,
        dispatcher: (CardManagementAction) -> Unit
    ): CellRecyclerViewModel {
        val buttonModels = actions.items.map { createQuickActionButton(it, dispatcher) }
        // The list is submitted once, when the row is built. Different actions need a new call to
        // createCells.
        val quickActionsAdapter = DiffAdapter().apply {
            submitList(buttonModels)
        }
        // Both sizes are pixel values resolved from dimension resources, so the exact spacing
        // depends on the device density.
        val largeStart = resources.getDimensionPixelSize(RiseDimens.spacing16)
        val small = resources.getDimensionPixelSize(RiseDimens.spacing8)
        // The row's outer edges get the wider spacing, gaps between buttons the narrower one
        val spacer = SpacingDecoration(
            Rect(largeStart, 0, small, 0),
            Rect(small, 0, small, 0),
            Rect(small, 0, largeStart, 0)
        )
        // layoutManagerProvider is a lambda, so a new non-reversed horizontal LinearLayoutManager
        // is created from the supplied context each time the provider is invoked.
        return CellRecyclerViewModel(
            layout = CellRecyclerViewHolder.Layout.HORIZONTAL_CENTERED,
            adapter = quickActionsAdapter,
            layoutManagerProvider = { LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false) },
            itemDecorations = spacer
        )
    }

    /**
     * isPrimary picks PRIMARY_SMALL when true and SECONDARY_SMALL otherwise. isEnabled and title
     * are copied straight from the action, and the click closure keeps this action and dispatcher.
     */
    private fun createQuickActionButton(
        action: DynamicQuickAction,
        dispatcher: (CardManagementAction) -> Unit
    ): RecyclerCell = CellUtils.wrapWithLayoutParams(
        ButtonViewModel(
            layout = if (action.isPrimary) ButtonViewHolder.Layouts.PRIMARY_SMALL else ButtonViewHolder.Layouts.SECONDARY_SMALL,
            text = action.title,
            isEnabled = action.isEnabled,
            onClick = { dispatchQuickAction(action, dispatcher) }
        ),
        layoutParamsProvider = ButtonEqualWidthWrapHeightParamProvider
    )

    /**
     * The analytics action, keyed by analyticsId, is dispatched first. The OpenUrl action with the
     * action's url follows it.
     */
    fun dispatchQuickAction(
        dynamicQuickAction: DynamicQuickAction,
        dispatcher: (CardManagementAction) -> Unit
    ) {
        dispatcher(
            CardManagementAction.AnalyticsAction(
                homeEventFactory.dynamicQuickActionTapped(dynamicQuickAction.analyticsId)
            )
        )
        dispatcher(CardManagementAction.OpenUrl(url = dynamicQuickAction.url))
    }
}
