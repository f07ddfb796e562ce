package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; BillingPeriodIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BillingPeriodId(
    val id: Int,
)
