/*
 * Pairs a spent amount with its transaction category; Moshi generates its adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthSpendInsight(
    val amount: Money,
    val category: TransactionCategory
)
