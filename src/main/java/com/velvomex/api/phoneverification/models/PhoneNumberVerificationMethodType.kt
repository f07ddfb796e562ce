/*
 * JSON values call and sms map to CALL and SMS; the fallback annotation names UNKNOWN for any
 * other value.
 */
package com.velvomex.api.phoneverification.models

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
