/*
 * Builds the flat cell list for a transaction history screen. Each AccountTransactions is mapped
 * and handed to TransactionCellFactory, and a fixed footer is appended after the transaction
 * cells: small spacing, a statements row, large spacing, a centered disclosure caption and closing
 * spacing. The result is typed List<Any> because it mixes several cell model types. Both click
 * callbacks are passed straight through, and the factory keeps no state between calls.
 */
package com.velvomex.features.checking.transactions.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.transactions.R
import com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCellFactory
import com.velvomex.features.checking.transactions.util.DisclosureFactory
import com.velvomex.utils.span.SpanUtils

class TransactionListCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val disclosureFactory: DisclosureFactory,
    private val transactionCellFactory: TransactionCellFactory,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val accountTransactionsMapper: AccountTransactionsMapper
) {

    fun makeCells(
        transactions: List<AccountTransactions>,
        onTransactionClick: (transactionId: TransactionId) -> Unit,
        onStatementsClick: () -> Unit
    ): List<Any> {
        // List plus a single element appends it, so the footer order is the order of this
        // expression. Whatever transactionCellFactory returns, including an empty list for no
        // transactions, always comes before the footer. The wrapping lambda only forwards the
        // transaction id to the caller's callback.
        return transactionCellFactory.makeCells(
            transactions = transactions.map { accountTransactionsMapper.map(it) },
            onTransactionClick = { transactionId -> onTransactionClick(transactionId) }
        ) + SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X) +
            createStatementsCell(onStatementsClick) +
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_12X) +
            CaptionCellModel(
                layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                labelText = spanUtils.centerText(disclosureFactory.makeDisclosure())
            ) +
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    }

    /**
     * Reads both labels from string resources on every call. The caller's callback is attached
     * unchanged as the row's click handler.
     */
    fun createStatementsCell(onStatementsClick: () -> Unit): ListViewTwoViewModel {
        return listViewTwoCellFactory.makeCell(
            primaryLabel = resources.getString(R.string.transaction_history_statements_title),
            secondaryLabel = resources.getString(R.string.transaction_history_statements_subtitle),
            onClick = onStatementsClick
        )
    }
}
