package com.velvomex.features.checking.transactions.shared.model

import java.time.YearMonth

/**
 * Model used to group transactions into months.
 *
 * @property yearMonth - month in which the transactions took place
 * @property transactions - list that holds all the transactions for provided yearMonth
 */
data class AccountTransactions2(
    val yearMonth: YearMonth,
    val transactions: List<Transaction2>
) {
    /**
     * The printed text uses the name without the 2 suffix and includes every transaction in the
     * month.
     */
    override fun toString(): String =
        "AccountTransactions(yearMonth=$yearMonth, transactions=$transactions)"
}
