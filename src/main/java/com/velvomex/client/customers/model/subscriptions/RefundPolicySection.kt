package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; RefundPolicySectionJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RefundPolicySection(
    val header: String,
    val body: String,
)
