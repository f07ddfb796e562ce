package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PutPreferredPaymentMethodRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PutPreferredPaymentMethodRequest(
    val paymentMethod: PaymentMethodRequest,
)
