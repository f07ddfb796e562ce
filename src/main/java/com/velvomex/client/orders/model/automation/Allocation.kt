package com.velvomex.client.orders.model.automation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AllocationJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Allocation(
    val cash: Cash,
)
