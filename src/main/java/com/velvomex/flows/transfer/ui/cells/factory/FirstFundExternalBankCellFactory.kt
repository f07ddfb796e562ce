/*
 * Builds cells offering two ways to fund: a direct-deposit card and a bank card whose subtitle
 * reflects the bank's link state, placed under a headline and above a disclaimer.
 * ListViewTwoModelFactory makes each card, and CellListFactory.buildSingleCell then wraps it in a
 * MATERIAL_CARD layout. Both click callbacks come from the caller of createCells.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.FirstFundExternalBankState
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.theme.assets.DrawableResources

class FirstFundExternalBankCellFactory(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val cellRecyclerViewModelFactory: CellListFactory
) {

    /**
     * Returns five cells in a fixed order. bankState changes only the bank card's subtitle, never
     * which cells appear.
     */
    fun createCells(
        bankState: FirstFundExternalBankState,
        directDepositListener: () -> Unit,
        moneyMoveListener: () -> Unit
    ): List<Cell<*>> =
        listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            headlineCell(),
            directDepositCell(directDepositListener),
            bankStatusCell(bankState, moneyMoveListener),
            disclaimerCell()
        )

    /**
     * Public, unlike the other builders, so it can be called on its own. The headline is read with
     * getString.
     */
    fun headlineCell() = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.Headline3,
        text = resources.getString(TransferStringIds.first_fund_external_bank_headline)
    )

    /**
     * The list item is built first and then wrapped as a single card. The click callback is
     * attached to the inner item, not to the wrapper.
     */
    private fun directDepositCell(function: () -> Unit) = cellRecyclerViewModelFactory.buildSingleCell(
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(TransferStringIds.first_fund_external_bank_dd_title),
            description = resources.getString(TransferStringIds.first_fund_external_bank_dd_subtitle),
            leadingIcon = IconResource.DrawableRes(DrawableResources.ic_payroll),
            onClick = function,),
        layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
    )

    /**
     * The third constructor argument is passed positionally as null.
     */
    private fun disclaimerCell(): DisclaimerViewModel = DisclaimerViewModel(
        layout = DisclaimerViewHolder.Layout.DEFAULT,
        disclaimerText = resources.getString(TransferStringIds.first_fund_external_bank_disclaimer),
        null
    )

    /**
     * Chooses a subtitle from the link state, then builds and wraps the bank card the same way as
     * directDepositCell.
     */
    private fun bankStatusCell(
        state: FirstFundExternalBankState,
        function: () -> Unit
    ): CellRecyclerViewCellModel {
        // This when is used as a value, so it must cover every FirstFundExternalBankState
        // constant. Adding a constant fails compilation until it gets a branch.
        val status = when (state) {
            FirstFundExternalBankState.NO_ACCOUNT -> resources.getString(TransferStringIds.first_fund_external_bank_select)
            // PENDING_MICRODEPOSIT shows the same select string as NO_ACCOUNT. Only LINKED
            // switches to the selected string.
            FirstFundExternalBankState.PENDING_MICRODEPOSIT -> resources.getString(TransferStringIds.first_fund_external_bank_select)
            FirstFundExternalBankState.LINKED -> resources.getString(TransferStringIds.first_fund_external_bank_selected)
        }
        return cellRecyclerViewModelFactory.buildSingleCell(
            cell = listViewTwoCellFactory.createListViewTwoModel(
                header = resources.getString(TransferStringIds.first_fund_external_bank_title),
                description = status,
                leadingIcon = IconResource.DrawableRes(DrawableResources.ic_bank_circled),
                onClick = function,),
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
        )
    }
}
