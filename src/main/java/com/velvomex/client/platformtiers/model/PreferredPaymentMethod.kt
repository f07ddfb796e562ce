/*
 * Lists the two payment kinds, ACH and PLASTIC, which are used as the payment_type value of
 * PaymentMethod.
 */
package com.velvomex.client.platformtiers.model

enum class PreferredPaymentMethod {
  ACH,
  PLASTIC,
}
