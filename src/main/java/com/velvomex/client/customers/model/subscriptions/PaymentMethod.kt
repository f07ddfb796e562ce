/*
 * Carries four required, non-null fields, an enum paymentType and three strings, which Moshi maps
 * through PaymentMethodJsonAdapter.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
  val paymentType: PaymentMethodType,
  val details: String,
  val lastFour: String,
  val actionRequiredReason: String
)
