/*
 * Models a transactions tile as a sealed hierarchy, so a `when` over it must cover Unknown,
 * Failure and Transactions; every case passes its content id up to Tile.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.integration.model.home.MonthSpendInsight
import com.velvomex.utils.MoneyLegacy

sealed class TransactionsTileContent(override val id: ContentId) : Tile(id) {
    object Unknown : TransactionsTileContent(ContentId(""))

    data class Failure(val contentId: ContentId) : TransactionsTileContent(contentId)

    /**
     * Keeps pending transactions apart from the AccountTransactions list, with this month's spend
     * and an optional insight.
     */
    data class Transactions(
        val contentId: ContentId,
        val pending: List<Transaction>,
        val transactions: List<AccountTransactions>,
        val currentMonthSpend: MoneyLegacy,
        val currentMonthSpendInsight: MonthSpendInsight?
    ) : TransactionsTileContent(contentId)
}
