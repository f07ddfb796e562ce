/*
 * Wraps one SpendingBudgets value in a single non-null field, with data-class equality and copy.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.SpendingBudgets

data class CreateOrUpdateBudgetRequest(
    val spendingBudgets: SpendingBudgets
)
