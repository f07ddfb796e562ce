/*
 * Identifies a payment method and its type for a preference request.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodRequest(
  val id: PaymentMethodId,
  val type: PaymentMethodType
)
