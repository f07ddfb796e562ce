/*
 * Partner types decoded from lowercase wire names, with unrecognized values falling back to
 * UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AccountPartnerType {
   @Json(name = "greendot") GREENDOT,
   @Json(name = "core") CORE,
   @Json(name = "unknown") UNKNOWN
}
