/*
 * Kinds of account an eligibility entry can name. With FallbackEnum support registered,
 * unrecognised strings decode to UNKNOWN.
 */
package com.velvomex.client.customers.model.subscriptions

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class EligibleAccountType {
  ROBO_PERSONAL_BROKERAGE,
  PERSONAL_BROKERAGE,
  STASH_BANK,
  IRA,
  CUSTODIAL,
  UNKNOWN,
}
