/*
 * Lists account statuses by camelCase wire name. Any string not listed, not only "unknown",
 * decodes to UNKNOWN through the fallback annotation instead of failing.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AccountStatus {
   @Json(name = "registrationNotComplete") REGISTRATION_NOT_COMPLETE,
   @Json(name = "restricted") RESTRICTED,
   @Json(name = "normal") NORMAL,
   @Json(name = "closed") CLOSED,
   @Json(name = "locked") LOCKED,
   @Json(name = "pending") PENDING,
   @Json(name = "inactive") INACTIVE,
   @Json(name = "closing") CLOSING,
   @Json(name = "unknown") UNKNOWN
}
