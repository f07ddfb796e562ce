/*
 * Holds a list of Transaction values for one java.time.YearMonth, which is a month with no day or
 * time zone.
 */
package com.velvomex.features.checking.integration.model.home

import com.velvomex.features.checking.integration.model.Transaction

import java.time.YearMonth

data class AccountTransactions(
    val yearMonth: YearMonth,
    val transactions: List<Transaction>
)
