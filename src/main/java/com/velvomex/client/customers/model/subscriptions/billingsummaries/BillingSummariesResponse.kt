package com.velvomex.client.customers.model.subscriptions.billingsummaries

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.subscriptions.BillingSummary

/** Wire model; BillingSummariesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BillingSummariesResponse(
    val billingSummary: BillingSummary,
)
