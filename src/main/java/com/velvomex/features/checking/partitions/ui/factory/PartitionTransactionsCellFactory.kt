/*
 * Builds a partition's transaction list from AccountTransactions groups. Each group is mapped
 * through accountTransactionsMapper, transactionCellFactory turns the result into section cells,
 * and a disclaimer is added at the end. Dependencies are lateinit fields that must be injected
 * before makeCells is called.
 */
package com.velvomex.features.checking.partitions.ui.factory

import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel as DisclaimerCellModel
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCellFactory
import com.velvomex.utils.span.SpanUtils
import javax.inject.Inject

class PartitionTransactionsCellFactory @Inject constructor() {
    @Inject
    lateinit var spanUtils: SpanUtils

    @Inject
    lateinit var disclosureFactory: DisclosureFactory

    @Inject
    lateinit var transactionCellFactory: TransactionCellFactory

    @Inject
    lateinit var accountTransactionsMapper: AccountTransactionsMapper

    fun makeCells(
        transactions: List<AccountTransactions>,
        onTransactionClick: (TransactionId) -> Unit,
    ): List<RecyclerCell> {
        // Each row's transaction id is passed on to onTransactionClick through a lambda.
        val transactionCells = transactionCellFactory.makeSectionCells(
            transactions = transactions.map { accountTransactionsMapper.map(it) },
            onClick = { transactionId -> onTransactionClick(transactionId) },
        )
        // The 4X spacing and the left-disclosure disclaimer are always appended, even when no
        // transactions are given. The result therefore has at least two cells, and plus builds new
        // lists without changing transactionCells.
        return transactionCells
            .plus(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            .plus(
                DisclaimerCellModel(
                    layout = DisclaimerViewHolder.Layout.LEFT_DISCLOSURE,
                    label = spanUtils.centerText(disclosureFactory.text()),
                ),
            )
    }
}
