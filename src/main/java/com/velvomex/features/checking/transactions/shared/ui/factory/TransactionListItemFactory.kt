/*
 * Turns month-grouped transactions into the flat cell list that a transaction screen shows. The
 * list has an optional pending section under its own header, then one header per month with that
 * month's rows. buildListItems splits the input with PendingTransactionFilter and passes the rest
 * to buildMonthSections. Both paths build rows through createTransactionItems and
 * createTransactionItem. The late-initialized fields are shared by every builder and must be set
 * before any of them runs.
 */
package com.velvomex.features.checking.transactions.shared.ui.factory

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewThreeViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.ListViewThreeViewModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.features.checking.transactions.shared.model.AccountTransactions2
import com.velvomex.features.checking.transactions.shared.model.Transaction2
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.transactions.shared.model.TransactionStatusType
import com.velvomex.features.checking.transactions.shared.ui.TransactionsStringIds
import com.velvomex.features.checking.transactions.shared.util.PendingTransactionFilter
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import java.time.YearMonth
import java.util.Locale
import javax.inject.Inject

@VisibleForTesting
class TransactionListItemFactory {

    /**
     * Resources used to look up strings
     */
    lateinit var resources: Resources

    /**
     * Only these three fields are marked for injection, and resources must be assigned separately.
     * Reading any of the four before it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textFormatUtils: TextFormatter

    @Inject
    lateinit var moneyUtils: MoneyFormatter

    @Inject
    lateinit var indicatorFactory: CategoryStyleFactory

    /**
     * Upper-cases with Locale.US so the device locale's casing rules can't change the letters.
     * PENDING and UNKNOWN share the pending label, so an unknown status shows as pending in the
     * row tag.
     */
    private fun getStatusLabel(type: TransactionStatusType): String {
        return when (type) {
            TransactionStatusType.DECLINED -> resources.getString(TransactionsStringIds.STATUS_DECLINED)
            TransactionStatusType.REMOVED -> resources.getString(TransactionsStringIds.STATUS_REMOVED)
            TransactionStatusType.EXPIRED -> resources.getString(TransactionsStringIds.STATUS_EXPIRED)
            TransactionStatusType.COMPLETED -> resources.getString(TransactionsStringIds.STATUS_COMPLETED)
            TransactionStatusType.APPROVED -> resources.getString(TransactionsStringIds.STATUS_APPROVED)
            TransactionStatusType.ON_HOLD -> resources.getString(TransactionsStringIds.STATUS_ON_HOLD)
            TransactionStatusType.REJECTED -> resources.getString(TransactionsStringIds.STATUS_REJECTED)
            TransactionStatusType.CANCELED -> resources.getString(TransactionsStringIds.STATUS_CANCELED)
            TransactionStatusType.REVERSED -> resources.getString(TransactionsStringIds.STATUS_REVERSED)
            TransactionStatusType.CLEARED -> resources.getString(TransactionsStringIds.STATUS_CLEARED)
            TransactionStatusType.DISALLOWED -> resources.getString(TransactionsStringIds.STATUS_DISALLOWED)
            TransactionStatusType.UNDER_REVIEW -> resources.getString(TransactionsStringIds.STATUS_UNDER_REVIEW)
            TransactionStatusType.PENDING, TransactionStatusType.UNKNOWN ->
                resources.getString(TransactionsStringIds.STATUS_PENDING)
        }.uppercase(Locale.US)
    }

    /**
     * Emits months in the iteration order of the collection. Each month gives one header from
     * createMonthHeader, followed by its rows from createTransactionItems. A month with an empty
     * transaction list still adds its header.
     */
    fun buildMonthSections(
        transactions: Collection<AccountTransactions2>,
        onTransactionClick: ((TransactionId2) -> Unit)
    ): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        for (monthTransactions in transactions) {
            val header = listOf(
                createMonthHeader(monthTransactions.yearMonth)
            )
            val items = createTransactionItems(
                monthTransactions.transactions, onTransactionClick
            )
            cells += header + items
        }

        return cells
    }

    /**
     * The pending section comes before all month sections, and its header is added only when the
     * filter returns at least one pending transaction. Example: two pending transactions and two
     * remaining months give the pending header, the two pending rows, then each month header with
     * its rows.
     */
    fun buildListItems(
        transactions: Collection<AccountTransactions2>,
        onTransactionClick: ((TransactionId2) -> Unit)
    ): List<Cell<*>> {
        val pendingTransactionItems = PendingTransactionFilter.pendingTransactionsOnly(transactions)
        val completedTransactionItems = PendingTransactionFilter.removePendingTransactions(transactions)
        val cells = mutableListOf<Cell<*>>()
        if (pendingTransactionItems.isNotEmpty()) {
            cells.add(getPendingHeader())
            cells.addAll(
                createTransactionItems(
                    pendingTransactionItems,
                    onTransactionClick
                )
            )
        }
        cells.addAll(buildMonthSections(completedTransactionItems, onTransactionClick))
        return cells
    }

    fun createDividerItem() =
        DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

    /**
     * Goes through createHeader, so the pending title has the same Header1 layout as the month
     * titles.
     */
    fun getPendingHeader(): TableHeaderCellModel {
        return resources.getString(TransactionsStringIds.PENDING_HEADER)
            .let(this::createHeader)
    }

    /**
     * Puts the memo in the header and the category name, or else the type description, in the
     * subheader. The footer holds the short month-day date and the tag holds the status label.
     * Credits use the CREDIT layout with a "+ " prefix on the amount, and debits use DEFAULT with
     * no prefix. A transaction with no category gets no icon style. A click passes this
     * transaction's id to onTransactionClick.
     */
    @VisibleForTesting
    internal fun createTransactionItem(
        transaction: Transaction2,
        onTransactionClick: ((TransactionId2) -> Unit)
    ): ListViewThreeViewModel {

        val date = textFormatUtils.formatMonthDayShort(transaction.posted)
        val onClick = { onTransactionClick(transaction.id) }

        val (layout, amount) = if (transaction.credit) {
            // Credit
            ListViewThreeViewHolder.Layout.CREDIT to
                    moneyUtils.formatMoneyValueWithPrefix(transaction.amount, "+ ")
        } else {
            // Debit
            ListViewThreeViewHolder.Layout.DEFAULT to
                    moneyUtils.formatMoneyValue(transaction.amount)
        }

        return ListViewThreeViewModel(
            header = transaction.memo,
            subheader = transaction.category?.name ?: transaction.typeDescription,
            amount = amount,
            footer = date,
            iconStyle = transaction.category?.let {
                indicatorFactory.styleFor(it.type)
            },
            tag = getStatusLabel(transaction.status),
            layout = layout,
            onClick = onClick
        )
    }

    fun createHeader(text: String) = TableHeaderCellModel(
        layout = TableHeaderViewHolder.Layout.Header1,
        title = text
    )

    @VisibleForTesting
    internal fun createMonthHeader(yearMonth: YearMonth): TableHeaderCellModel =
        textFormatUtils.formatMonthYear(yearMonth)
            .let(this::createHeader)

    /**
     * Moves PENDING rows ahead of the others, and partition keeps the original order within each
     * group. Example: [A completed, B pending, C completed, D pending] becomes [B, D, A, C].
     * UNKNOWN rows don't move even though their tag reads as pending. The mapped rows go through
     * addDividers before they are returned.
     */
    fun createTransactionItems(
        transactions: Collection<Transaction2>,
        onTransactionClick: ((TransactionId2) -> Unit)
    ): List<Cell<*>> {
        // Pending transactions are listed first
        val (pending, completed) = transactions.partition { it.status == TransactionStatusType.PENDING }

        val sortedTransactions = pending + completed

        return sortedTransactions
            .map { transaction ->
                createTransactionItem(transaction, onTransactionClick)
            }
            .addDividers()

    }

    companion object
}
