/*
 * Holds a read-only list of AccountTransactions entries, and the list may be empty.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.home.AccountTransactions

data class TransactionsResponse(
    val transactions: List<AccountTransactions>,
)
