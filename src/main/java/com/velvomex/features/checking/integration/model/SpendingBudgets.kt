/*
 * Wraps one required overall budget, which cannot be null, as spending budgets.
 */
package com.velvomex.features.checking.integration.model

data class SpendingBudgets(
    val overall: OverallBudget,
)
