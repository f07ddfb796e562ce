/*
 * The kinds of bank account named in JSON; FallbackEnum maps any name it does not recognise to
 * UNKNOWN.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AccountType {
  @Json(name = "CHECKING") CHECKING,
  @Json(name = "SAVINGS") SAVINGS,
  @Json(name = "UNKNOWN") UNKNOWN
}
