/*
 * Builds one list section of selectable billing-period cells and wraps it in a nested recycler
 * cell. createSections hands off to buildPeriodSection, which turns each BillingPeriod into a
 * choice-pad cell, registers every cell in one SingleSelectionGroup and loads them into a new
 * DiffAdapter. A tap moves the selection, refreshes the adapter and passes the tapped period to
 * the caller's listener. Both injected factories must be set before createSections is called.
 */
package com.velvomex.features.billingperiod.ui.factory

import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod
import com.velvomex.designcomponents.cells.factory.ChoicePadCellFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ChoicePadCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel.EndViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel.EndViewModel.Empty
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel.EndViewModel.StatusTag
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel.EndViewModel.StatusTag.Status
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import javax.inject.Inject

class BillingPeriodCellFactory {

    @Inject
    lateinit var choicePadCellFactory: ChoicePadCellFactory

    @Inject
    lateinit var decorationFactory: DividerDecorationFactory

    /**
     * The result always holds exactly one cell, the nested list built by buildPeriodSection.
     */
    fun createSections(
        billingPeriods: List<BillingPeriod>,
        period: BillingPeriod?,
        listener: (BillingPeriod) -> Unit,
    ): List<Cell<*>> = listOf(buildPeriodSection(billingPeriods, period, listener))

    private fun buildPeriodSection(
        list: List<BillingPeriod>,
        period: BillingPeriod?,
        listener: (BillingPeriod) -> Unit,
    ): Cell<*> {
        val adapter = DiffAdapter()
        val checkableGroup = SingleSelectionGroup()

        // The selection is changed before refresh so the redraw shows the new choice, and only
        // then is the caller told. The cast holds because every cell below gets a BillingPeriod
        // payload.
        val onClick: (ChoicePadCellModel) -> Unit = {
            checkableGroup.selectItem(it)
            adapter.refresh()
            listener(it.payload as BillingPeriod)
        }

        val cellModels = list.map { billingPeriod ->
            val associatedViewModel: EndViewModel = if (billingPeriod.active) StatusTag(Status.ACTIVE) else Empty
            // A cell starts selected only if it equals period, so a null period leaves none
            // selected. Active periods get an ACTIVE status tag and the rest an Empty end view.
            choicePadCellFactory.createChoicePadCell(
                payload = billingPeriod,
                title = billingPeriod.title,
                description = billingPeriod.description,
                onClick = onClick,
                selected = (billingPeriod == period),
                tagAndSubIcon = associatedViewModel,
            )
        }

        // The group must hold all cells before any tap, because selectItem works within this set.
        checkableGroup.setItems(cellModels)

        adapter.updateCells(cellModels)

        // The nested list lays its cells out with a LinearLayoutManager and uses the spacing
        // decoration between them.
        return CellRecyclerViewCellModel(
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
            adapter = adapter,
            layoutManagerProvider = { LinearLayoutManager(it) },
            itemDecoration = decorationFactory.createSpacingRects(),
        )
    }
}
