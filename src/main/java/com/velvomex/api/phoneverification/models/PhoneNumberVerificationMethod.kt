/*
 * Names how a phone number should be verified, carried in JSON under the key "via".
 */
package com.velvomex.api.phoneverification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberVerificationMethod(
    @Json(name = "via")
    val verificationMethodType: PhoneNumberVerificationMethodType
)
