/*
 * Holds a payment method's type, details and last-four string, each nullable, under snake_case
 * JSON keys.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "payment_type") val paymentType: PreferredPaymentMethod?,
    val details: String?,
    @Json(name = "last_four") val lastFour: String?,
)
