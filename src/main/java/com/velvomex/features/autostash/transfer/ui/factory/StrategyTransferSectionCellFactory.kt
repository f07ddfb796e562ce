/*
 * Builds the card-wrapped list cells that show autostash transfers. makeSection flattens every
 * history group into one transfer list. It then adds a header, and either an empty-state cell or
 * up to three transaction rows each followed by an inset divider. A "see all" footer is added when
 * more than three transfers exist. makeCellRecyclerModel places the result in a DiffAdapter inside
 * a material card. makeHistoryCells lays out the full grouped history instead. resources and
 * textFormatUtils are field-injected, so injection must finish before any builder runs.
 */
package com.velvomex.features.autostash.transfer.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.TableFooterCellModel as FooterCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.designcomponents.cells.model.TransactionCellModel
import com.velvomex.features.autostash.AutoStashStrings
import com.velvomex.features.autostash.repo.domain.model.Transfer
import com.velvomex.features.autostash.repo.domain.model.TransferHistory
import com.velvomex.features.autostash.shared.utils.TransferStrategy
import com.velvomex.utils.TextFormatUtils
import javax.inject.Inject

internal class StrategyTransferSectionCellFactory @Inject constructor() {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var textFormatUtils: TextFormatUtils

    /**
     * The default empty-state texts are read from resources at call time, so even calls that omit
     * them depend on the injected field.
     */
    fun makeSection(
        emptyHeader: CharSequence = resources.getString(AutoStashStrings.transfers_empty_header),
        emptyMessage: CharSequence = resources.getString(AutoStashStrings.transfers_empty_message),
        strategy: TransferStrategy,
        transferHistory: List<TransferHistory>,
        onTransferClicked: (Transfer) -> Unit,
        onSeeAllClickListener: () -> Unit,
    ): RecyclerCell = buildList<RecyclerCell> {

        // Flatten to just Transfer data ignoring History objects
        val transfers = transferHistory.fold(
            mutableListOf<Transfer>()
        ) { accumulator, history ->
            accumulator.apply {
                // Groups are appended in input order, so the first three transfers overall come
                // from the earliest groups in the list.
                addAll(history.transfers)
            }
        }

        add(makeHeaderCell())

        addAll(
            makeTransferCells(
                emptyHeader = emptyHeader,
                emptyMessage = emptyMessage,
                strategy = strategy,
                transfers = transfers,
                listener = onTransferClicked
            )
        )

        // The footer appears only when some transfers are hidden by the three-row limit: three
        // transfers give no footer, four give one.
        if (transfers.size > 3) {
            add(
                FooterCellModel(
                    layout = TableFooterViewHolder.Layout.DEFAULT,
                    text = resources.getString(AutoStashStrings.transfers_see_all),
                    listener = onSeeAllClickListener
                )
            )
        }
    }.run {
        makeCellRecyclerModel(cells = this)
    }

    /**
     * Wraps the given cells in a material card with a vertical list.
     */
    fun makeCellRecyclerModel(
        cells: List<RecyclerCell>
    ): CellRecyclerViewModel {
        // Cells are set on the adapter before it is handed to the card model, so the card starts
        // with its content.
        val adapter = DiffAdapter().apply {
            setCells(cells)
        }

        return CellRecyclerViewModel(
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            adapter = adapter,
            layoutManager = { context -> LinearLayoutManager(context) },
        )
    }

    fun makeHistoryCells(
        strategy: TransferStrategy,
        transferHistory: List<TransferHistory>,
        listener: (Transfer) -> Unit
    ): List<RecyclerCell> = buildList {
        // Each group yields a Header1 header with its title, then one divider and one row per
        // transfer. Here the divider comes before its row, unlike makeTransferCells. An empty
        // group yields only its header, and an empty history yields an empty list.
        transferHistory.forEach { history ->
            add(
                TableHeaderCellModel(
                    type = TableHeaderViewHolder.Layout.Header1,
                    cta = history.title
                )
            )

            history.transfers.forEach { transfer ->
                add(DividerCellModel(type = DividerViewHolder.ThemedLayouts.Inset))

                add(
                    makeTransactionCell(strategy, transfer, listener)
                )
            }
        }
    }

    fun makeTransferCells(
        emptyHeader: CharSequence,
        emptyMessage: CharSequence,
        strategy: TransferStrategy,
        transfers: List<Transfer>,
        listener: (Transfer) -> Unit
    ): List<RecyclerCell> = when {
        // With no transfers the section gets a single empty-state header cell and no divider.
        transfers.isEmpty() -> listOf(
            HeaderCellModel(
                layout = CellLayouts.CellLayout.Default,
                title = emptyHeader,
                shortDescription = emptyMessage
            )
        )
        else -> transfers.take(3).map { transfer ->
            listOf(
                makeTransactionCell(
                    strategy = strategy,
                    transfer = transfer,
                    listener = listener,
                ),
                DividerCellModel(type = DividerViewHolder.ThemedLayouts.Inset)
            )
        }.flatten()
    }

    fun makeHeaderCell(): TableHeaderCellModel {
        return TableHeaderCellModel(
            type = TableHeaderViewHolder.Layout.Header2,
            cta = resources.getString(AutoStashStrings.transfers_header)
        )
    }

    fun makeTransactionCell(
        strategy: TransferStrategy,
        transfer: Transfer,
        listener: (Transfer) -> Unit
    ): TransactionCellModel {
        return TransactionCellModel(
            primary = transfer.title,
            secondary = when (strategy) {
                is TransferStrategy.Standard -> {
                    // The secondary line shows the status message only when the status code is
                    // exactly "canceled"; any other code leaves it null.
                    val isStashPaused = transfer.status.code == "canceled"
                    when {
                        isStashPaused -> transfer.status.message
                        else -> null
                    }
                }
            },
            tertiary = transfer.takeIf { it.isPending }
                ?.run { resources.getString(StringResources.transfer_pending) },
            cta = transfer.formattedAmount ?: resources.getString(StringResources.amount_placeholder),
            date = textFormatUtils.formatDate(transfer.date),
            clickListener = {
                listener(transfer)
            }
        )
    }

    companion object
}
