/*
 * Reasons a bank-link status may report, with camel-case JSON names. The fallback annotation is
 * there so that unrecognized strings decode as UNKNOWN.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class BankLinkResponseReason {
  @Json(name = "balanceInsufficient") BALANCE_INSUFFICIENT,
  @Json(name = "ownerMismatch") OWNER_MISMATCH,
  @Json(name = "bankForbidden") BANK_FORBIDDEN,
  @Json(name = "accountForbidden") ACCOUNT_FORBIDDEN,
  @Json(name = "failsFinraRequirements") FAILS_FINRA_REQUIREMENTS,
  @Json(name = "UNKNOWN") UNKNOWN,
}
