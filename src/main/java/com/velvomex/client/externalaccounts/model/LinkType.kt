/*
 * Maps the JSON strings plaid and microDeposit to link types, and @FallbackEnum names UNKNOWN as
 * the constant for any unrecognized string.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class LinkType {
  @Json(name = "plaid")
  PLAID,
  @Json(name = "microDeposit")
  MICRO_DEPOSIT,
  UNKNOWN,
}
