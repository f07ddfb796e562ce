/*
 * Builds recycler cells for the deposit option screen: an email card, an instant card, a manual
 * setup card and a padded info caption. Each card is made the same way. A two-line list model gets
 * a header and a description string from resources plus the caller's click listener, then the cell
 * list factory wraps that one model in a material card cell. The caption text comes from the
 * payroll string provider. The factory keeps no state of its own, so its methods can be called in
 * any order.
 */
package com.velvomex.features.checking.directdeposit.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.asCell
import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import com.velvomex.features.checking.directdeposit.util.PayrollStringProvider
import javax.inject.Inject

/**
 * Creates the deposit option cells for the Direct Deposit flow.
 */
class DepositOptionFactory @Inject constructor(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val disclosureFactory: PayrollStringProvider,
) {
    /**
     * Creates the informational text cell.
     */
    fun createInfoText(): Cell<*> {
        // Wrapped with asCell so it can sit in the Cell list built by createInfoCells.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosureFactory.caption,
        ).asCell()
    }

    /**
     * The listener is handed to the list model as its onClick, so a tap calls it directly with no
     * further handling here.
     */
    fun createEmailCell(emailClickListener: () -> Unit): CellRecyclerViewCellModel {
        val emailCellModel = listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(DirectDepositStringIds.emptyStateMessage),
            description = resources.getString(DirectDepositStringIds.successMessage),
            onClick = emailClickListener,
        )

        // Wraps the single list model in a material card layout. The instant and manual cells are
        // built the same way and differ only in their strings and listener.
        return cellRecyclerViewModelFactory.buildSingleCell(
            cell = emailCellModel,
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        )
    }

    /**
     * Always returns three cells: 2X spacing, the caption text and 2X spacing, so the text gets
     * equal space above and below.
     */
    fun createInfoCells(): List<Cell<*>> {
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createInfoText(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )
    }

    /**
     * Creates the Instant Deposit cell model.
     *
     * @param instantClickListener Callback for when the cell is clicked
     */
    fun createInstantCell(instantClickListener: () -> Unit): CellRecyclerViewCellModel {
        // Both strings are looked up from resources on every call; nothing is cached in the
        // factory.
        val instantCellModel = listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(DirectDepositStringIds.accountNumberHint),
            description = resources.getString(DirectDepositStringIds.nicknameHint),
            onClick = instantClickListener,
        )

        return cellRecyclerViewModelFactory.buildSingleCell(
            cell = instantCellModel,
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        )
    }

    /**
     * Creates the Manual Setup cell model.
     *
     * @param manualClickListener Callback for when the cell is clicked
     */
    fun createManualCell(manualClickListener: () -> Unit): CellRecyclerViewCellModel {
        val manualCellModel = listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(DirectDepositStringIds.confirmLabel),
            description = resources.getString(DirectDepositStringIds.infoMessage),
            onClick = manualClickListener,
        )

        return cellRecyclerViewModelFactory.buildSingleCell(
            cell = manualCellModel,
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        )
    }
}
