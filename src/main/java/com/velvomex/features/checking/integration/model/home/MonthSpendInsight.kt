/*
 * Pairs a MoneyLegacy amount with the TransactionCategory it belongs to; both fields are non-null.
 */
package com.velvomex.features.checking.integration.model.home

import com.velvomex.features.checking.integration.model.TransactionCategory
import com.velvomex.utils.MoneyLegacy

data class MonthSpendInsight(
    val amount: MoneyLegacy,
    val category: TransactionCategory
)
