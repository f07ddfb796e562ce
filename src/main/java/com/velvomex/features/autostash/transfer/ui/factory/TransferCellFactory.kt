package com.velvomex.features.autostash.transfer.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewThreeViewModel
import com.velvomex.designcomponents.cells.model.TableFooterCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.AccountHistory2
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.TextFormatter
import javax.inject.Inject

/**
 * A Factory that builds out cell objects
 */
internal class TransferCellFactory {

    /**
     * Field-injected, so it must be set before any build call or reading it throws; the default
     * empty texts of buildTransferSection also read it.
     */
    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var textFormatUtils: TextFormatter

    /**
     * A method that builds a header "cell"
     */
    fun buildHeader(): TableHeaderCellModel {
        return TableHeaderCellModel(
            layout = TableHeaderViewHolder.Layout.Header2,
            title = resources.getString(StringIds.transfersHeader)
        )
    }

    /**
     * Generates a recycler cell
     * @param cells cells to easily kick off a diff calculation / adapter population
     */
    fun buildRecyclerCell(cells: List<Cell<*>>): CellRecyclerViewCellModel {
        // Each call makes its own DiffAdapter already filled with the cells; the layout manager is
        // made only when a context is supplied.
        return CellRecyclerViewCellModel(
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            adapter = DiffAdapter().apply { updateCells(cells) },
            layoutManagerProvider = { context: Context -> LinearLayoutManager(context) }
        )
    }


    /**
     * Builds a list of 'cell' representations of a transaction history.
     * @param strategy strategy that resides over this list
     * @param transferHistory history that will be built out
     * @return list of transfer cells grouped in sections
     */
    fun buildHistoryCells(strategy: AutoStashOption,
                          transferHistory: List<AccountHistory2>,
                          onTransferClicked: (AccountHistoryItem2) -> Unit): List<Cell<*>> {
        // Each history becomes its title header followed by a divider and transfer pair for every
        // item. Histories of 2 and 1 items give (1+4)+(1+2) = 8 cells.
        return transferHistory
            .map {
                listOf(TableHeaderCellModel(
                    layout = TableHeaderViewHolder.Layout.Header1,
                    title = it.sectionTitle
                ),
                    *it.items.map { listOf(DividerCellModel(DividerViewHolder.ThemedLayouts.Inset), buildTransferCell(strategy, it, onTransferClicked)) }.flatten().toTypedArray()
                )
            }
            .flatten()
    }



    /**
     * Builds cells for the first three transfers, or an empty state when there are none
     *
     */
    fun buildTransferCells(
        emptyHeader: CharSequence,
        emptyMessage: CharSequence,
        strategy: AutoStashOption,
        transfers: List<AccountHistoryItem2>,
        onTransferClicked: (AccountHistoryItem2) -> Unit
    ): List<Cell<*>> {
        // At most the first three transfers are shown, each followed by an inset divider, so the
        // last one has a divider too. Five transfers give 6 cells.
        return if (transfers.isNotEmpty()) {
            transfers
                .take(3)
                .map {
                    listOf(buildTransferCell(strategy, it, onTransferClicked), DividerCellModel(DividerViewHolder.ThemedLayouts.Inset))
                }
                .flatten()
        } else {
            // With no transfers, the single empty header and message cell takes the place of the
            // list.
            listOf(HeaderViewModel(layouts = PartialBindingViewHolder.DefaultOption, header = emptyHeader, message = emptyMessage))
        }
    }

    /**
     * Builds a cell model that represents an autostash transaction model
     */
    fun buildTransferCell(strategy: AutoStashOption,
                              transfer: AccountHistoryItem2,
                              onTransferClicked: (AccountHistoryItem2) -> Unit ) =
        when (strategy) {
            is AutoStashOption.Default ->
                    ListViewThreeViewModel(
                        amount = transfer.value ?: resources.getString(StringResources2.emptyValue),
                        header = transfer.title,
                        subheader =  if(transfer.subTitle.style == "canceled"){
                                    // The subheader shows only when the status is exactly
                                    // "canceled"; the comparison is case-sensitive.
                                    transfer.subTitle.text
                                    }else{
                                    null
                              },
                        tag = if (transfer.isPending) resources.getString(StringResources2.pending) else null,
                        onClick = { onTransferClicked(transfer) },
                        footer = textFormatUtils.formatLocalDate(transfer.createdAt)
                    )
        }

    /**
     * Builds out a transfer section with all parts of a transfer section, this includes a
     * header, list of cells, and a footer.
     *
     * @param strategy The strategy in which these transfers were enabled with, used to build out the cell accordingly
     * @param transferHistory The account histories whose transfers are shown
     * @param onTransferClicked on cell clicked, triggered when a single transfer is clicked on
     * @param onSeeAllClickListener A click listener that will be triggered when "see all" is clicked.
     *                              A full list of all transfers are presented and no longer restricted to the first three.
     */
    fun buildTransferSection(
        emptyHeader: CharSequence = resources.getString(StringIds.transfersEmptyHeader),
        emptyMessage: CharSequence = resources.getString(StringIds.transfersEmptyMessage),
        strategy: AutoStashOption,
        transferHistory: List<AccountHistory2>,
        onTransferClicked: (AccountHistoryItem2) -> Unit,
        onSeeAllClickListener: () -> Unit
    ): Cell<*> {
        // Combined account histories
        val combinedTransfers = transferHistory
            .map { it.items }
            .flatten()

        // Build header
        val header = buildHeader()

        // Build out footer
        val showFooter = combinedTransfers.size > 3
        // The footer appears only when the take(3) cap hides something. Exactly three transfers
        // give no "see all" link, but four do.
        val footer = if (showFooter) {
                    TableFooterCellModel(
                            layout = TableFooterViewHolder.Layout.DEFAULT,
                            text = resources.getString(StringIds.seeAllTransfers),
                            onClick = onSeeAllClickListener)
        } else {
            null
        }

        // Combine the entire list of transfers, header, and footer, to present a "list" of it
        val transferCells = listOf(header) +
                buildTransferCells(emptyHeader, emptyMessage, strategy, combinedTransfers, onTransferClicked) +
                listOfNotNull(footer)


        // The key comes from strategy.toString(), so sections built for the same strategy get the
        // same key.
        return buildRecyclerCell(transferCells).apply {
            setUniqueKey(strategy.toString())
        }
    }

    companion object

}
