/*
 * Bundles spending data for display: per-category amounts, last and current month totals, graph
 * data and account transactions. The budget amount is nullable, so insights can exist without any
 * budget set.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.utils.MoneyLegacy

data class SpendingInsights(
    val breakdown: List<SpendingBreakdown>,
    val lastMonthTotal: MoneyLegacy,
    val currentMonthTotal: MoneyLegacy,
    val graphData: GraphData,
    val transactions: List<AccountTransactions>,
    val budgetAmount: MoneyLegacy?,
)
