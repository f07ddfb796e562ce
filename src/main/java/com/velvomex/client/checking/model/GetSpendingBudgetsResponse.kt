/*
 * Holds one optional SpendingBudgets value in a Moshi-generated JSON model.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSpendingBudgetsResponse(
    val spendingBudgets: SpendingBudgets?,
)
