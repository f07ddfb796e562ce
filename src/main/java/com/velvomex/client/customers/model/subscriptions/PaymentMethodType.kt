/*
 * JSON names outside this list decode as UNSPECIFIED through FallbackEnum, once its factory is
 * registered with Moshi.
 */
package com.velvomex.client.customers.model.subscriptions

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNSPECIFIED")
enum class PaymentMethodType {
  EXTERNAL_CREDIT_CARD,

  EXTERNAL_DEBIT_CARD,

  EXTERNAL_PREPAID_CARD,

  EXTERNAL_BANK_CHECKING,

  EXTERNAL_BANK_SAVINGS,

  UNSPECIFIED,
}
