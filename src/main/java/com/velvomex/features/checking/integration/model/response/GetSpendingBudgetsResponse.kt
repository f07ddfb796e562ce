/*
 * Wraps SpendingBudgets, which may be null here, unlike in the budget request.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.SpendingBudgets

data class GetSpendingBudgetsResponse(
  val spendingBudgets: SpendingBudgets?
)
