/*
 * Two methods, each serialized by its @Json name, which equals its value string.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.Json

public enum class PhoneNumberAuthMethod(public val value: String) {
    @Json(name = "sms")
    SMS("sms"),
    @Json(name = "call")
    CALL("call"),
}
