/*
 * Converts one month of API transactions into the domain AccountTransactions2, copying yearMonth
 * unchanged and handing each transaction to TransactionMapper.
 */
package com.velvomex.features.checking.transactions.shared.api.mapper

import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.features.checking.transactions.shared.model.AccountTransactions2
import javax.inject.Inject

class AccountTransactionsMapper @Inject constructor(
    private val transactionMapper: TransactionMapper
) {

    fun toDomain(apiModel: AccountTransactions): AccountTransactions2 {
        // The list keeps its order and length, so an empty API list gives an empty domain list.
        return AccountTransactions2(
            yearMonth = apiModel.yearMonth,
            transactions = apiModel.transactions.map(transactionMapper::toDomain)
        )
    }
}
