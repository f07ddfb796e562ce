/*
 * Builds a single-choice list of billing periods as one nested recycler cell. For each option it
 * asks the injected ChoicePadCellFactory for a pad cell. All cells share a CellListModel that
 * tracks the selection and a DiffAdapter that redraws them. A tap selects that cell in the group,
 * refreshes the adapter and then passes the period to the caller's listener. Both factories are
 * set through setter injection and must be in place before buildChoiceGroups runs.
 */
package com.velvomex.features.billingperiod.ui.factory

import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod
import com.velvomex.designcomponents.cells.factory.ChoicePadCellFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ChoicePadContainerViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.utils.CellListModel
import com.velvomex.designcomponents.recyclerview.decoration.RecyclerDecorationFactory
import javax.inject.Inject

class BillingPeriodManagementCellFactory() {

    /**
     * lateinit with an injected setter: reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choicePadCellFactory: ChoicePadCellFactory
        @Inject set

    lateinit var decorationFactory: RecyclerDecorationFactory
        @Inject set

    private fun makeChoiceGroup(
        billingPeriodOptions: List<BillingPeriod>,
        billingPeriod: BillingPeriod?,
        listener: (BillingPeriod) -> Unit,
    ): RecyclerCell {

        val adapter = DiffAdapter()
        val checkableGroup = CellListModel()
        // Order matters: the selection is updated and redrawn before the caller hears about it, so
        // the listener sees the new checked state already on screen.
        val clickListener = { cell: ChoicePadContainerViewModel ->
            checkableGroup.select(cell)
            adapter.refresh()
            listener(cell.payload)
        }

        val cells = billingPeriodOptions.map {
            with(choicePadCellFactory) {
                create(
                    payload = it,
                    title = it.title,
                    content = it.description,
                    onClick = clickListener,
                    checked = it == billingPeriod,
                    endViewModel = it.takeIf { it.active }
                        ?.let {
                            ListViewTwoViewModel.EndViewModel.StatusTag(
                                ListViewTwoViewModel.EndViewModel.StatusTag.Status.ACTIVE,
                            )
                        } ?: ListViewTwoViewModel.EndViewModel.Empty,
                )
            }
        }

        // The selection group and the adapter get the same cell instances, so a select on a tapped
        // cell changes what the adapter draws.
        checkableGroup.setCells(cells)
        adapter.setItems(cells)

        return CellRecyclerViewModel(
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
            recyclerAdapter = adapter,
            layoutManagerProvider = { context -> LinearLayoutManager(context) },
            recyclerDecoration = decorationFactory.createListInsets(),
        )
    }

    fun buildChoiceGroups(
        billingPeriods: List<BillingPeriod>,
        billingPeriod: BillingPeriod?,
        listener: (BillingPeriod) -> Unit,
    ): List<RecyclerCell> {
        // Always a list of exactly one cell that wraps every option.
        return listOf(
            makeChoiceGroup(
                billingPeriodOptions = billingPeriods,
                billingPeriod = billingPeriod,
                listener = listener,
            ),
        )
    }
}
