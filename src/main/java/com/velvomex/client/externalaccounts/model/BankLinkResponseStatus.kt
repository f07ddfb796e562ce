/*
 * Bank-link states with lowercase JSON names. UNKNOWN has no @Json name, so it serializes as
 * UNKNOWN.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class BankLinkResponseStatus {
  @Json(name= ("connecting")) CONNECTING,
  @Json(name= ("connected")) CONNECTED,
  @Json(name= ("disconnected")) DISCONNECTED,
  @Json(name = ("failed")) FAILED,
  UNKNOWN,
}
