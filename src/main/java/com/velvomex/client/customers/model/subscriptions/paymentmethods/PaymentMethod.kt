/*
 * Holds one payment method read from JSON: id, type, two required strings, optional tags and
 * reason.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
  val id: PaymentMethodId,
  val lastFour: String,
  val details: String,
  val type: PaymentMethodType,
  val tags: List<PrefferredPaymentMethodTags>?,
  val actionRequiredReason: String?
)
