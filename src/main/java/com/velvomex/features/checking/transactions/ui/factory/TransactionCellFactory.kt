/*
 * Assembles the ordered list of cell models for the account transaction screen. Raw
 * AccountTransactions are mapped to domain objects and handed to the list item factory, which
 * returns the transaction cells. Spacing cells, a statements entry built from string resources and
 * a centred caption follow those cells. Click callbacks come from the caller and are only
 * forwarded, so the factory keeps no state between calls.
 */
package com.velvomex.features.checking.transactions.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.transactions.TransactionsStringIds
import com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionListItemFactory
import com.velvomex.features.checking.transactions.util.TransactionsLabelProvider
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Builds the cell models of the transaction list: the transactions, a statements cell and the disclosure.
 */
class TransactionCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val disclosureFactory: TransactionsLabelProvider,
    private val transactionCellFactory: TransactionListItemFactory,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val accountTransactionsMapper: AccountTransactionsMapper
) {
    /**
     * The returned order is fixed: transaction cells, 4X spacing, statements cell, 12X spacing,
     * disclosure caption, then 2X spacing. With an empty transactions list the result still holds
     * those five trailing cells, so the statements entry and the disclosure still appear.
     */
    fun buildCellModels(
        transactions: List<AccountTransactions>,
        onTransactionClick: (TransactionId2) -> Unit,
        onStatementsClick: () -> Unit
    ): List<CellModel> {
        // Each item is mapped to its domain form before the cells are built, and the wrapping
        // lambda passes the clicked id straight to the caller's callback.
        val transactionCellModels = transactionCellFactory.buildListItems(
            transactions.map { accountTransactionsMapper.toDomain(it) },
            onTransactionClick = { transactionId ->
                onTransactionClick(transactionId)
            }
        )

        val largeSpacing = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        val extraLargeSpacing = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
        val statementsCellModel = createStatementsCell(onStatementsClick)
        val cellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_12X)
        // The disclosure text is the label provider's contentDescription, centre-aligned by the
        // span formatter and shown in the secondary caption layout.
        val disclosureCellModel =
            TextCellModel(
                layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                text = spanUtils.centerAlign(disclosureFactory.contentDescription)
            )
        return transactionCellModels + extraLargeSpacing + statementsCellModel +
            cellModel + disclosureCellModel + largeSpacing
    }

    /**
     * This is public, so the statements row can be built on its own. Header and description are
     * read from string resources on each call, and the click goes directly to the given callback.
     */
    fun createStatementsCell(onStatementsClick: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(TransactionsStringIds.statementsTitle),
            description = resources.getString(TransactionsStringIds.statementsSubtitle),
            onClick = onStatementsClick
        )
}
