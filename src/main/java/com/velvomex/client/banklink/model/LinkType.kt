/*
 * Link kinds read from the JSON strings plaid and microDeposit; any other string becomes UNKNOWN.
 */
package com.velvomex.client.banklink.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class LinkType {
  @Json(name = "plaid")
  PLAID,

  @Json(name = "microDeposit")
  MICRO_DEPOSIT,

  UNKNOWN
}
