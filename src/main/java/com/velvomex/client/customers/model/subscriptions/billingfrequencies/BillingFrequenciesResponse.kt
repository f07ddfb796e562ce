package com.velvomex.client.customers.model.subscriptions.billingfrequencies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.subscriptions.BillingFrequency

/** Wire model; BillingFrequenciesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BillingFrequenciesResponse(
    val billingFrequencies: List<BillingFrequency>,
)
