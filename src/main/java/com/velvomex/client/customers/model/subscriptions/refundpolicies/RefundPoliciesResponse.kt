package com.velvomex.client.customers.model.subscriptions.refundpolicies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.subscriptions.RefundPolicy

/** Wire model; RefundPoliciesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RefundPoliciesResponse(
    val refundPolicy: RefundPolicy,
)
