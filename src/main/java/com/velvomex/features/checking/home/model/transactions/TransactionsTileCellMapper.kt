/*
 * Turns transactions tile content into recycler cells for the checking home screen: a table with a
 * spending-insight cell, a divider and up to three transaction rows, wrapped in a tile container.
 * Success and failure content both go through mapTransactionsContent, which calls
 * buildTransactionsSection. Failure passes empty lists, zero spend and no insight, so it renders
 * the same empty layout as an account with no transactions. Each click handler sends store actions
 * through the caller's dispatcher: an analytics event first, then a navigation action.
 */
package com.velvomex.features.checking.home.model.transactions

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.home.ui.factory.SpendPieChartFactory
import com.velvomex.features.checking.integration.model.ContentId
import com.velvomex.features.checking.integration.model.Transaction
import com.velvomex.features.checking.integration.model.TransactionsTileContent
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.integration.model.home.MonthSpendInsight
import com.velvomex.features.checking.shared.ui.cell.DynamicInsightsCell
import com.velvomex.features.checking.transactions.shared.api.mapper.TransactionMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionListItemFactory
import com.velvomex.features.checking.transactions.shared.ui.util.PieChartDataMapper
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy

/**
 * Holds no mutable state; the injected formatters and factories are used per call, so one instance
 * can map any number of content updates.
 */
class TransactionsTileCellMapper(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val transactionCellFactory: TransactionListItemFactory,
    private val moneyUtils: MoneyFormatter,
    private val insightsFactory: SpendPieChartFactory,
    private val homeEventFactory: BankHomeEventFactory,
    private val transactionIdMapper: TransactionIdRouterMapper,
    private val pieChartUtils: PieChartDataMapper,
    private val transactionMapper: TransactionMapper,
) {

    /**
     * Inset themed divider placed between the insight cell and the first transaction row.
     */
    private fun createDividerCell(): DividerCellModel = DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

    // No insight cell when there is no insight or its amount is zero
    private fun createSpendInsightCell(
        outflow: MoneyLegacy,
        insight: MonthSpendInsight?,
        spendingInsightsClickListener: () -> Unit,
    ): Cell<*>? {
        // The check is an exact float comparison, so a tiny nonzero amount such as 0.001f still
        // yields a cell.
        if (insight == null || insight.amount.value == 0f) return null
        val amount = moneyUtils.formatLegacyMoney(insight.amount)
        // The pie chart slices come from the month spend passed in together with the insight.
        val slices = insightsFactory.buildSlices(outflow, insight)
        return DynamicInsightsCell(
            header = resources.getString(HomeStrings.spending_insights),
            subtitle = resources.getString(HomeStrings.format_spend_insight_body, amount, insight.category.name),
            data = slices,
            onClick = spendingInsightsClickListener,
        )
    }

    /**
     * Used only when both pending and account transactions are empty; the list holds just the
     * placeholder insight cell, with no divider or rows.
     */
    private fun buildEmptyCellList(emptySpendInsightClickListener: () -> Unit): List<Cell<*>> {
        return listOf(
            createEmptyInsightCell(emptySpendInsightClickListener),
        )
    }

    /**
     * Placeholder insight whose chart data comes from pieChartUtils.randomPreviewSlices instead of
     * real spend; its clicks go to the separate empty-insight listener.
     */
    private fun createEmptyInsightCell(emptySpendInsightClickListener: () -> Unit) = DynamicInsightsCell(
        header = resources.getString(HomeStrings.spending_insights_empty_title),
        subtitle = resources.getString(HomeStrings.insight_body_placeholder),
        data = pieChartUtils.randomPreviewSlices(),
        onClick = emptySpendInsightClickListener,
    )

    /**
     * Builds one table cell; the chosen branch decides both the cell list and whether a view-all
     * footer appears.
     */
    private fun buildTransactionsSection(
        outflowData: Collection<AccountTransactions>,
        pendingData: Collection<Transaction>,
        inflow: MoneyLegacy,
        insight: MonthSpendInsight?,
        spendingInsightsClickListener: () -> Unit,
        emptySpendInsightClickListener: () -> Unit,
        itemClickListener: (TransactionId) -> Unit,
    ): Cell<*> {
        // The section counts as empty only when both sources are empty; one pending item and no
        // accounts still takes the full branch, with that single transaction as its only row.
        val empty = pendingData.isEmpty() && outflowData.isEmpty()
        val cells = when {
            empty -> buildEmptyCellList(emptySpendInsightClickListener)
            else -> {
                // Flattens each account's transactions, in collection order, into one list.
                val accountTransactions = mutableListOf<Transaction>()
                // With two pending items and accounts holding three and one transactions, the
                // combined list has six entries; take keeps the two pending ones plus the first
                // transaction of the first account, and addDividers then separates those rows.
                outflowData.forEach { accountTransactions.addAll(it.transactions) }
                // Pending transactions are listed ahead of the account transactions
                val transactionCells = (pendingData + accountTransactions)
                    .take(MAX_TILE_TRANSACTIONS)
                    .map { transactionMapper.toDomain(it) }
                    .map { transaction ->
                        transactionCellFactory.createTransactionItem(
                            transaction = transaction,
                            onTransactionClick = itemClickListener,
                        )
                    }.toList()
                    .addDividers()
                // The month spend is passed as the outflow argument; a null result means there is
                // no insight or its amount is zero.
                val spendInsightCell = createSpendInsightCell(inflow, insight, spendingInsightsClickListener)
                val emptyInsightCell = createEmptyInsightCell(emptySpendInsightClickListener)
                // Either way this branch opens with exactly one insight cell followed by a
                // divider.
                val headerCells = if (spendInsightCell != null) {
                    listOf(spendInsightCell, createDividerCell())
                } else {
                    listOf(emptyInsightCell, createDividerCell())
                }
                // Final order: insight cell, divider, then the divided transaction rows.
                headerCells + transactionCells
            }
        }

        // The view-all footer appears only in the non-empty case, and its click uses the same
        // listener as the real insight cell.
        return cellRecyclerViewModelFactory.buildTable(
            headerTitle = resources.getString(HomeStrings.transactions),
            list = cells,
            headerLayout = TableHeaderViewHolder.Layout.Header2,
            footer = if (!empty) resources.getString(HomeStrings.view_all) else null,
            onFooterClick = spendingInsightsClickListener,
        )
    }

    /**
     * Wraps the table in one TileContainerCell whose itemId comes from content.id, while the inner
     * table takes its itemId from content.contentId. Real-insight and footer clicks open all
     * transactions, the placeholder insight reports the no-insights event, and row clicks open
     * transaction details.
     */
    fun mapTransactions(
        dispatcher: (HomeStoreAction) -> Unit,
        content: TransactionsTileContent.Transactions,
    ): List<Cell<*>> = TileContainerCell(
        cellModels = mapTransactionsContent(
            contentId = content.contentId,
            transactions = content.transactions,
            pending = content.pending,
            currentMonthSpend = content.currentMonthSpend,
            insight = content.currentMonthSpendInsight,
            spendingInsightsClickListener = { dispatchViewAllTransactions(dispatcher) },
            spendingInsightsVPClickListener = { dispatchViewAllPendingTransactions(dispatcher) },
            onTransactionClick = { transactionId: TransactionId -> dispatchTransactionSelected(dispatcher, transactionId) },
        ),
    ).apply { itemId = content.id.id }.let { listOf(it) }

    /**
     * Returns a one-element list holding the table cell, tagged with contentId.id; it does not add
     * the tile container.
     */
    fun mapTransactionsContent(
        contentId: ContentId,
        transactions: Collection<AccountTransactions>,
        pending: Collection<Transaction>,
        currentMonthSpend: MoneyLegacy,
        insight: MonthSpendInsight?,
        spendingInsightsClickListener: () -> Unit,
        spendingInsightsVPClickListener: () -> Unit,
        onTransactionClick: (TransactionId) -> Unit,
    ): List<Cell<*>> {
        val rootCell = buildTransactionsSection(
            outflowData = transactions,
            pendingData = pending,
            inflow = currentMonthSpend,
            insight = insight,
            spendingInsightsClickListener = spendingInsightsClickListener,
            emptySpendInsightClickListener = spendingInsightsVPClickListener,
            itemClickListener = onTransactionClick,
        ).apply { itemId = contentId.id }
        return listOf(rootCell)
    }

    /**
     * Reuses the empty path: with no transactions, no pending items and a null insight, the tile
     * shows the placeholder insight and no footer. Both the container and the inner table take
     * their itemId from content.id.
     */
    fun mapFailure(dispatcher: (HomeStoreAction) -> Unit, content: TransactionsTileContent.Failure): List<Cell<*>> {
        val cells = mapTransactionsContent(
            contentId = content.id,
            transactions = emptyList(),
            pending = emptyList(),
            currentMonthSpend = MoneyLegacy(0f),
            insight = null,
            spendingInsightsClickListener = { dispatchViewAllTransactions(dispatcher) },
            spendingInsightsVPClickListener = { dispatchViewAllPendingTransactions(dispatcher) },
            onTransactionClick = { transactionId: TransactionId -> dispatchTransactionSelected(dispatcher, transactionId) },
        )
        return TileContainerCell(
            cellModels = cells,
        ).apply { itemId = content.id.id }.let { listOf(it) }
    }

    /**
     * Sends the spending-insights analytics event, then navigates to CheckingRoute.Profile2, in
     * that order.
     */
    fun dispatchViewAllTransactions(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.spendingInsightsEvent()))
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Profile2))
    }

    /**
     * Goes to the same destination as dispatchViewAllTransactions; only the analytics event
     * differs, here the no-spend-insights one.
     */
    fun dispatchViewAllPendingTransactions(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.noSpendInsightsVpEvent()))
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Profile2))
    }

    /**
     * Logs the transaction-details event, then converts the id into the router's model with
     * transactionIdMapper and navigates to the details route.
     */
    fun dispatchTransactionSelected(
        dispatcher: (HomeStoreAction) -> Unit,
        transactionId: TransactionId,
    ) {
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.transactionDetailsEvent()))
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.TransactionDetails(transactionIdMapper.toRouterModel(transactionId))))
    }

    companion object {
        /**
         * Caps the rows shown in the tile at three, counted after pending items have been placed
         * first.
         */
        private const val MAX_TILE_TRANSACTIONS = 3
    }
}
