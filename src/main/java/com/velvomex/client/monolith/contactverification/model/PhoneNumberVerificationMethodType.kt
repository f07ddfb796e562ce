/*
 * Lists the verification channels read from "call" or "sms". @FallbackEnum names UNKNOWN as the
 * constant for any other string.
 */
package com.velvomex.client.monolith.contactverification.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class PhoneNumberVerificationMethodType {
    @Json(name = "call")
    CALL,

    @Json(name = "sms")
    SMS,

    UNKNOWN
}
