/*
 * Billing unit keys; unrecognized JSON names decode to UNKNOWN via @FallbackEnum.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
public enum class BillingPeriodUnitKey {
  MONTH,
  YEAR,
  UNKNOWN
}
