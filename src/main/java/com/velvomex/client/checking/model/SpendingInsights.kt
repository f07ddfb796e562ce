package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * User's spending graph data and insights.
 */
@JsonClass(generateAdapter = true)
public data class SpendingInsights(
    public val breakdown: List<SpendingBreakdown>,
    public val lastMonthTotal: Money2,
    public val currentMonthTotal: Money2,
    public val graphData: GraphData,
    public val transactions: List<AccountTransactions>,
    public val budgetAmount: Money2?
)
