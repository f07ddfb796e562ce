/*
 * Tags on a payment method; unlisted JSON names read as UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class PrefferredPaymentMethodTags {
  DEFAULT,
  PREFERRED,
  PENDING_MICROS_VERIFICATION,
  UNKNOWN
}
