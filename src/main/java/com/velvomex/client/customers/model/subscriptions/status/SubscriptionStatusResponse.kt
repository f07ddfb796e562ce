package com.velvomex.client.customers.model.subscriptions.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; SubscriptionStatusResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SubscriptionStatusResponse(
    val subscription: Subscription,
)
