/*
 * Maps a client month of transactions to the domain form. yearMonth is kept as it is, and each
 * transaction is converted in list order by TransactionMapper, so an empty list stays empty.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.AccountTransactions

class AccountTransactionsMapper(
    private val transactionMapper: TransactionMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.AccountTransactions) =
        AccountTransactions(
            yearMonth = clientModel.yearMonth,
            transactions = clientModel.transactions.map(transactionMapper::mapTransaction)
        )
}
