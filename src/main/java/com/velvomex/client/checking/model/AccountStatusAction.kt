package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Dictates what actions user needs to take for the account's status.
 */
@FallbackEnum(name = "UNKNOWN")
enum class AccountStatusAction {
   @Json(name = "contactSupport") CONTACT_SUPPORT,
   @Json(name = "transferIn") TRANSFER_IN,
   @Json(name = "unknown") UNKNOWN
}
