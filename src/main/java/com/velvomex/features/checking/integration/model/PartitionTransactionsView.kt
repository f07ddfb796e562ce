/*
 * Holds a list of AccountTransactions as a single view value.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.integration.model.home.AccountTransactions

data class PartitionTransactionsView(val transactions: List<AccountTransactions>)
