/*
 * Lists the account types that appear in JSON as strings, with each constant tied to its wire name
 * by @Json.
 */
package com.velvomex.client.orders.model.account

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * UNSPECIFIED is named as the fallback for strings that match no constant, when decoded through
 * this annotation's adapter.
 */
@FallbackEnum(name = "UNSPECIFIED")
enum class AccountType {
  @Json(name = "ACCOUNT_TYPE_UNSPECIFIED")
  UNSPECIFIED,

  @Json(name = "ACCOUNT_TYPE_PERSONAL_BROKERAGE")
  PERSONAL_BROKERAGE,

  @Json(name = "ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE")
  ROBO_PERSONAL_BROKERAGE,

  @Json(name = "ACCOUNT_TYPE_TRADITIONAL_IRA")
  TRADITIONAL_IRA,

  @Json(name = "ACCOUNT_TYPE_ROTH_IRA")
  ROTH_IRA,

  @Json(name = "ACCOUNT_TYPE_CUSTODIAN")
  CUSTODIAN,

  @Json(name = "ACCOUNT_TYPE_BANK_DDA")
  BANK_DDA,

  @Json(name = "ACCOUNT_TYPE_BANK_SIMPLE")
  BANK_SIMPLE
}
