/*
 * Kinds of payment method; through FallbackEnum's adapter factory, an unlisted JSON name reads as
 * UNKNOWN.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class PaymentMethodType {
  PAYMENT_METHOD_TYPE_EXTERNAL_CARD,
  PAYMENT_METHOD_TYPE_EXTERNAL_BANK,
  UNKNOWN,
}
