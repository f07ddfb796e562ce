package com.velvomex.features.checking.integration.model

/**
 * Spending budget data; the overall budget is its only field.
 */
internal data class SpendingBudgets(
    val overall: OverallBudget,
)
