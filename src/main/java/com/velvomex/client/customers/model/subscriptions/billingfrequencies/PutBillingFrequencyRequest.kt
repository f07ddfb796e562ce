package com.velvomex.client.customers.model.subscriptions.billingfrequencies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.subscriptions.Frequency

/** Wire model; PutBillingFrequencyRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PutBillingFrequencyRequest(
    val frequency: Frequency,
)
