/*
 * Builds the home-screen transactions tile, or a failure version of it, as one header/footer list
 * cell wrapped in a CellSection. Pending and posted transactions are merged, and at most MAX_ITEMS
 * of them are shown. A spending-insight cell goes at the top when there is a nonzero insight;
 * otherwise an empty-state insight cell takes its place. With no transactions at all, only the
 * empty-state cell is shown and the "see all" text is dropped. Click handlers turn taps into
 * analytics and navigation actions sent through the caller's dispatcher.
 */
package com.velvomex.features.checking.home.model.transactions

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.utils.withDividers
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.CellSection
import com.velvomex.features.checking.home.ui.factory.InsightsFactory
import com.velvomex.features.checking.integration.model.ContentId
import com.velvomex.features.checking.integration.model.Transaction
import com.velvomex.features.checking.integration.model.TransactionsTileContent
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.integration.model.home.MonthSpendInsight
import com.velvomex.features.checking.shared.ui.cell.InsightsCell
import com.velvomex.features.checking.transactions.shared.api.mapper.TransactionMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdMapper
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCellFactory
import com.velvomex.features.checking.transactions.shared.ui.util.PieChartDataMapper
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.MoneyUtils

class TransactionsCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory : CellRecyclerViewModelFactory,
    private val transactionCellFactory: TransactionCellFactory,
    private val moneyUtils: MoneyUtils,
    private val insightsFactory: InsightsFactory,
    private val homeEventFactory: HomeEventFactory,
    private val transactionIdMapper: TransactionIdMapper,
    private val pieChartUtils: PieChartDataMapper,
    private val transactionMapper: TransactionMapper
) {

    /**
     * Maps the content fields into buildCellsForContent. Each listener captures the dispatcher, so
     * every tap sends its analytics and navigation actions through it. The resulting cells are
     * wrapped in a CellSection keyed by content.id.
     */
    fun buildCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: TransactionsTileContent.Transactions
    ): List<RecyclerCell> {
        val cells = buildCellsForContent(
            contentId = content.contentId,
            transactions = content.transactions,
            pending = content.pending,
            currentMonthSpend = content.currentMonthSpend,
            insight = content.currentMonthSpendInsight,
            spendingInsightsClickListener = { dispatchHeaderClick(dispatcher) },
            spendingInsightsVPClickListener = { dispatchInsightClick(dispatcher) },
            onTransactionClick = { dispatchTransactionClick(dispatcher, it)}
        )

        return CellSection(cells = cells).apply {
            id = content.id.id
        }.let { listOf(it) }
    }

    /**
     * Takes plain values and callbacks rather than tile content, so it does not depend on a
     * dispatcher. It builds one header/footer cell, sets that cell's id to contentId.id, and
     * returns it alone in a mutable list.
     */
    fun buildCellsForContent(
        contentId: ContentId,
        transactions: Collection<AccountTransactions>,
        pending: Collection<Transaction>,
        currentMonthSpend: MoneyLegacy,
        insight: MonthSpendInsight?,
        spendingInsightsClickListener: () -> Unit,
        spendingInsightsVPClickListener : () -> Unit,
        onTransactionClick: (TransactionId2) -> Unit,
    ): List<RecyclerCell> {
        val cells = buildTransactionsSection(
            transactions = transactions,
            pending = pending,
            currentMonthSpend = currentMonthSpend,
            insight = insight,
            spendingInsightsClickListener = spendingInsightsClickListener,
            spendingInsightsVPClickListener = spendingInsightsVPClickListener,
            onTransactionClick = onTransactionClick
        )

        return cells.apply {
            id = contentId.id
        }.let { mutableListOf(it) }
    }

    /**
     * Reuses the normal path with empty pending and posted lists, zero spend and no insight.
     * hasNoTransactions is therefore true, so the tile shows only the empty-state insight cell and
     * no "see all" text.
     */
    fun buildFailureCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: TransactionsTileContent.Failure
    ): List<RecyclerCell> {
        val cells = buildCellsForContent(
            contentId = content.id,
            transactions = emptyList(),
            pending = emptyList(),
            currentMonthSpend = MoneyLegacy(0F),
            insight = null,
            spendingInsightsClickListener = { dispatchHeaderClick(dispatcher) },
            spendingInsightsVPClickListener = { dispatchInsightClick(dispatcher) },
            onTransactionClick = { dispatchTransactionClick(dispatcher, it)}
        )

        return CellSection(cells = cells).apply {
            id = content.id.id
        }.let { listOf(it) }
    }

    /**
     * Fires the spending-insights-tapped analytics event, then navigates to SpendingInsights.
     */
    fun dispatchHeaderClick(dispatcher: (CardManagementAction) -> Unit) {
        // ANALYTICS
        dispatcher(
            CardManagementAction.AnalyticsAction(
                homeEventFactory.spendingInsightsTapped()
            )
        )
        // NAVIGATE
        dispatcher(CardManagementAction.NavigateAction(CheckingRoute.SpendingInsights))
    }

    /**
     * Differs from dispatchHeaderClick only in the analytics event. Both navigate to the same
     * SpendingInsights route.
     */
    fun dispatchInsightClick(dispatcher: (CardManagementAction) -> Unit) {
        // ANALYTICS
        dispatcher(
            CardManagementAction.AnalyticsAction(
                homeEventFactory.insightsValuePropTapped()
            )
        )
        // NAVIGATE
        dispatcher(CardManagementAction.NavigateAction(CheckingRoute.SpendingInsights))
    }

    /**
     * Converts the tapped row's TransactionId2 to a route id, then navigates to that transaction's
     * details after the analytics event.
     */
    fun dispatchTransactionClick(
        dispatcher: (CardManagementAction) -> Unit,
        transactionId: TransactionId2
    ) {
        // ANALYTICS
        dispatcher(
            CardManagementAction.AnalyticsAction(
                homeEventFactory.transactionDetailsTapped()
            )
        )
        // NAVIGATE
        dispatcher(
            CardManagementAction.NavigateAction(
                CheckingRoute.TransactionDetails(transactionIdMapper.toRouteId(transactionId))
            )
        )
    }

    private fun dividerCell() = DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

    /**
     * Returns null when there is no insight, or when its amount is exactly 0F. The caller treats
     * null as a signal to show the empty-state cell instead.
     */
    private fun spendInsightCell(
        totalSpend: MoneyLegacy,
        insight: MonthSpendInsight?,
        spendingInsightsClickListener : () -> Unit
    ): RecyclerCell? {
        return if (insight != null && insight.amount.value() != 0F) { // check for empty state
            InsightsCell(
                title = resources.getString(CheckingHomeStrings.spendingInsightsTitle),
                subtitle = resources.getString(
                    CheckingHomeStrings.spendingInsightsSubtitle,
                    moneyUtils.format(insight.amount),
                    insight.category.name
                ),
                data = insightsFactory.buildInsights(totalSpend, insight),
                clickListener = spendingInsightsClickListener
            )
        } else {
            null
        }
    }

    private fun emptyStateCells(
        spendingInsightsVPClickListener : () -> Unit
    ): List<RecyclerCell> {
        return listOf(emptyStateCell(spendingInsightsVPClickListener))
    }

    /**
     * Preview slices are requested anew on each call, so the chart data is regenerated every time
     * the tile is rebuilt.
     */
    private fun emptyStateCell(
        spendingInsightsVPClickListener : () -> Unit
    ) = InsightsCell(
        title = resources.getString(CheckingHomeStrings.spendingInsightsEmptyTitle),
        subtitle = resources.getString(CheckingHomeStrings.spendingInsightsEmptySubtitle),
        data = pieChartUtils.randomPreviewSlices(),
        clickListener = spendingInsightsVPClickListener
    )

    private fun buildTransactionsSection(
        transactions: Collection<AccountTransactions>,
        pending: Collection<Transaction>,
        currentMonthSpend: MoneyLegacy,
        insight: MonthSpendInsight?,
        spendingInsightsClickListener: () -> Unit,
        spendingInsightsVPClickListener : () -> Unit,
        onTransactionClick: (TransactionId2) -> Unit,
    ): RecyclerCell {
        // The empty check requires both collections to be empty. A single pending item is enough
        // to take the list branch.
        val hasNoTransactions = pending.isEmpty() && transactions.isEmpty()
        val transactionsCells = when (hasNoTransactions) {
            true -> emptyStateCells(spendingInsightsVPClickListener)
            else -> {
                // Pending items come first, followed by each account's transactions flattened in
                // collection order. For example, 1 pending item and accounts holding 2 and 4
                // transactions give 7 items, and take(MAX_ITEMS) keeps the pending item plus the
                // first account's first 2.
                val allTransactions = pending + transactions.mapTo(mutableListOf()) { it.transactions }.flatten()

                // Each row's click passes the TransactionId2 supplied by the cell factory to
                // onTransactionClick.
                val transactionsCellsWithoutDivider = allTransactions.take(MAX_ITEMS)
                    .map { transaction ->
                        transactionCellFactory.makeTransactionCell(
                            item = transactionMapper.map(transaction),
                            onTransactionClick = {
                                onTransactionClick(it)
                            }
                        )
                    }

                val transactionsCells = transactionsCellsWithoutDivider
                    .withDividers()

                // Whichever top cell is used, it is always followed by a divider. If the insight
                // is missing or zero, the empty-state cell appears even though transactions exist.
                val initialCell = spendInsightCell(
                    totalSpend = currentMonthSpend,
                    insight = insight,
                    spendingInsightsClickListener = spendingInsightsClickListener
                )?.let {
                    listOf(it, dividerCell())
                } ?: listOf(
                    emptyStateCell(spendingInsightsVPClickListener = spendingInsightsVPClickListener),
                    dividerCell()
                )

                initialCell + transactionsCells
            }
        }

        // The "see all" text is null when there are no transactions. The click-all action is the
        // spending-insights listener in both cases.
        return cellRecyclerViewModelFactory.makeTileListHeaderFooterCell(
            title = resources.getString(CheckingHomeStrings.transactionsHeader),
            clickAllAction = spendingInsightsClickListener,
            clickAllText = when (hasNoTransactions) {
                false -> resources.getString(CheckingHomeStrings.transactionsSeeAll)
                else -> null
            },
            layout = TableHeaderViewHolder.Layout.Header2,
            cells = transactionsCells,
        )
    }

    companion object {
        /**
         * Caps the number of transaction rows shown in the tile; pending items count toward this
         * limit.
         */
        const val MAX_ITEMS = 3
    }

}
