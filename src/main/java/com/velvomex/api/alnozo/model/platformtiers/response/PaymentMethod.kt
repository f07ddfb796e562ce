/*
 * Holds a payment method read by Moshi from JSON.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.PreferredPaymentMethod

/**
 * Every field is optional; absent or null keys stay null.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethod(
  @Json(name = "payment_type") val paymentType: PreferredPaymentMethod?,
  val details: String?,
  @Json(name = "last_four") val lastFour: String?
)
