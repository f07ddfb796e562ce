package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; RefundPolicyJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RefundPolicy(
    val title: String,
    val sections: List<RefundPolicySection>,
)
