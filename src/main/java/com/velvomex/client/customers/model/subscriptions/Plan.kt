package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PlanJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Plan(
    val name: String,
    val type: PlanType,
)
