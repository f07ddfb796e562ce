/*
 * Pairs a YearMonth with a list of Transaction values, and Moshi codegen produces its JSON
 * adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.YearMonth

@JsonClass(generateAdapter = true)
data class AccountTransactions(
        val yearMonth: YearMonth,
        val transactions: List<Transaction>,
)
