package com.velvomex.features.checking.transactions.shared.util

import com.velvomex.features.checking.transactions.shared.model.AccountTransactions2
import com.velvomex.features.checking.transactions.shared.model.Transaction2
import com.velvomex.features.checking.transactions.shared.model.TransactionStatusType

/**
 * Utility responsible for splitting transactions into pending and posted buckets.
 *
 * [removePendingTransactions] removes pending transactions from the list.
 * [pendingTransactionsOnly] returns only pending transactions.
 */
object PendingTransactionFilter {

    /**
     * Removes all pending transactions from each account's list. Accounts that
     * have no posted transactions after filtering are dropped from the result.
     *
     * @param accountTransactions the full list of grouped transactions including pending
     * @return the filtered list containing only posted transactions
     */
    fun removePendingTransactions(
        accountTransactions: Collection<AccountTransactions2>,
    ): Collection<AccountTransactions2> {
        // The order of groups and of transactions within each group is kept. A group left empty
        // after filtering is dropped rather than returned empty.
        return accountTransactions.mapNotNull { account ->
            val posted = account.transactions
                .filterNot { it.status == TransactionStatusType.PENDING }
            if (posted.isEmpty()) null
            else AccountTransactions2(account.yearMonth, posted)
        }
    }

    /**
     * Returns only the pending transactions from the given list, flattened across
     * all year-months.
     */
    fun pendingTransactionsOnly(
        accountTransactions: Collection<AccountTransactions2>,
    ): List<Transaction2> {
        // The year-month grouping is lost. Results follow group order, then the order within each
        // group, and empty input gives an empty list.
        return accountTransactions.flatMap { account ->
            account.transactions.filter { it.status == TransactionStatusType.PENDING }
        }
    }
}
