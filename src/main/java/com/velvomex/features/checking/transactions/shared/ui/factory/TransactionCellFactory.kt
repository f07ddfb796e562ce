/*
 * Builds the cell models for a transactions list. The list has an optional pending section, then
 * one section per month, and each section is a header followed by transaction rows with dividers
 * between them. makeCells splits the input with TransactionPartitioner and passes the pieces to
 * makeTransactionCells and makeSectionCells, and both of those build their rows through
 * makeTransaction. Row dates, amounts and status labels come from the injected formatters and
 * resources, so those fields must be injected before any make method runs.
 */
package com.velvomex.features.checking.transactions.shared.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewThreeViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.designcomponents.cells.model.TransactionCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.checking.transactions.shared.model.Transaction2
import com.velvomex.features.checking.transactions.shared.model.TransactionGroup
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.transactions.shared.model.TransactionStatusType
import com.velvomex.features.checking.transactions.shared.ui.TransactionStrings
import com.velvomex.features.checking.transactions.shared.util.TransactionPartitioner
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils2
import java.time.YearMonth
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionCellFactory @Inject constructor() {

    @Inject
    lateinit var textFormatUtils: TextFormatUtils2

    @Inject
    lateinit var moneyUtils: MoneyUtils

    @Inject
    lateinit var indicatorFactory: IndicatorFactory

    @Inject
    lateinit var resources: Resources

    /**
     * The when covers every status, and UNKNOWN shares the pending label. Upper-casing with
     * Locale.US keeps the casing the same whatever the device language is.
     */
    private fun formatStatus(type: TransactionStatusType): String {
        val ref = when (type) {
            TransactionStatusType.APPROVED -> TransactionStrings.statusApproved
            TransactionStatusType.CANCELED -> TransactionStrings.statusCanceled
            TransactionStatusType.CLEARED -> TransactionStrings.statusCleared
            TransactionStatusType.COMPLETED -> TransactionStrings.statusCompleted
            TransactionStatusType.DECLINED -> TransactionStrings.statusDeclined
            TransactionStatusType.DISALLOWED -> TransactionStrings.statusDisallowed
            TransactionStatusType.EXPIRED -> TransactionStrings.statusExpired
            TransactionStatusType.ON_HOLD -> TransactionStrings.statusOnHold
            TransactionStatusType.PENDING, TransactionStatusType.UNKNOWN -> TransactionStrings.statusPending
            TransactionStatusType.REJECTED -> TransactionStrings.statusRejected
            TransactionStatusType.REMOVED -> TransactionStrings.statusRemoved
            TransactionStatusType.REVERSED -> TransactionStrings.statusReversed
            TransactionStatusType.UNDER_REVIEW -> TransactionStrings.statusUnderReview
        }
        return resources.getString(ref).uppercase(Locale.US)
    }

    fun makeDividerCell(): DividerCellModel {
        return DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset)
    }

    fun makePendingHeader(): TableHeaderCellModel {
        val resources = resources
        return makeHeaderCell(resources.getString(TransactionStrings.pendingHeader))
    }

    /**
     * A credit gets the CREDIT layout and an amount prefixed with "+ ", while a debit gets the
     * DEFAULT layout and a plain amount. The second line uses the merchant name from details and
     * falls back to the description when details or the merchant name is null. The indicator is
     * null whenever details is null. The click callback receives only the transaction id.
     */
    fun makeTransaction(transaction: Transaction2, onTransactionClick: (TransactionId2) -> Unit): TransactionCellModel {
        val date = textFormatUtils.formatShortMonthDay(transaction.posted)
        val onTransactionClickListener = { onTransactionClick(transaction.id) }
        val (layout, amount) = if (transaction.credit) {
            Pair(
                ListViewThreeViewHolder.Layout.CREDIT,
                moneyUtils.formatWithPrefix(transaction.amount, "+ ")
            )
        } else {
            Pair(
                ListViewThreeViewHolder.Layout.DEFAULT,
                moneyUtils.formatAmount(transaction.amount)
            )
        }
        return TransactionCellModel(
            layout = layout,
            primaryText = transaction.name,
            secondaryText = transaction.details?.merchantName ?: transaction.description,
            tertiaryText = amount,
            subDescriptionText = date,
            supportText = formatStatus(transaction.status),
            indicator = transaction.details?.let { indicatorFactory.createIndicator(it.indicator) },
            clickListener = onTransactionClickListener
        )
    }

    fun makeHeaderCell(text: String): TableHeaderCellModel {
        return TableHeaderCellModel(TableHeaderViewHolder.Layout.Header1, text)
    }

    fun makeMonthHeaderCell(yearMonth: YearMonth): TableHeaderCellModel {
        return makeHeaderCell(textFormatUtils.formatShortMonthAndYear(yearMonth))
    }

    /**
     * Only the PENDING status moves a row to the front, so UNKNOWN rows stay among the posted ones
     * even though they carry the pending label.
     */
    fun makeTransactionCells(transactions: Collection<Transaction2>, onTransactionClick: (TransactionId2) -> Unit): List<Any> {
        // Pending transactions are listed before all others
        val (pending, posted) = transactions.partition { transaction ->
            transaction.status == TransactionStatusType.PENDING
        }
        // partition keeps the input order within each group, so [posted A, pending B, posted C]
        // comes out as B, A, C before dividers are inserted between the rows.
        val sorted = pending.asSequence() + posted.asSequence()
        return CellUtils.addDividers(sorted.map { makeTransaction(it, onTransactionClick) }.toList())
    }

    /**
     * For each group in iteration order, this adds a month header followed by that month's divided
     * rows. Dividers are never added between one month's last row and the next month's header.
     */
    fun makeSectionCells(transactions: Collection<TransactionGroup>, onTransactionClick: (TransactionId2) -> Unit): List<Any> {
        val allCells = mutableListOf<Any>()
        transactions.forEach { monthGroup ->
            allCells.addAll(
                listOf(
                    makeMonthHeaderCell(monthGroup.yearMonth)
                ) + makeTransactionCells(monthGroup.transactions, onTransactionClick)
            )
        }
        return allCells
    }

    /**
     * The pending section is built from the partitioner's pending set, and all of the transactions
     * are then grouped by month. Whether a pending row shows up again in its month section depends
     * on what groupByMonth returns.
     */
    fun makeCells(transactions: Collection<Transaction2>, onTransactionClick: (TransactionId2) -> Unit): List<Any> {
        val pending   = TransactionPartitioner.pendingTransactions(transactions)
        val monthGroups = TransactionPartitioner.groupByMonth(transactions)

        return mutableListOf<Any>().apply {
            // The pending header is added only when at least one pending transaction exists, so an
            // empty pending section is never shown. The month sections always follow it.
            if (pending.isNotEmpty()) {
                add(makePendingHeader())
                addAll(makeTransactionCells(pending, onTransactionClick))
            }
            addAll(makeSectionCells(monthGroups, onTransactionClick))
        }
    }

    companion object

}
