/*
 * Describes a stored payment method; all three fields are nullable, and the two snake_case keys
 * are renamed.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "payment_type")
    val paymentType: PreferredPaymentMethod?,
    val details: String?,
    @Json(name = "last_four")
    val lastFour: String?
)
