package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OverallBudgetJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OverallBudget(
    val amount: Money,
)
