package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; PaymentMethodIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PaymentMethodId(
    val uuid: UUID,
)
