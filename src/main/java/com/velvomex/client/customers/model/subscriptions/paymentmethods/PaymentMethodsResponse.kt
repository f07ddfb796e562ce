package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PaymentMethodsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    val paymentMethods: List<PaymentMethod>?,
)
