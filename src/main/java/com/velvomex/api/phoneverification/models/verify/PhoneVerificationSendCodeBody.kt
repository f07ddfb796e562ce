/*
 * JSON body with a required via string and an optional phone number.
 */
package com.velvomex.api.phoneverification.models.verify

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationSendCodeBody(
    val via: String,
    val phoneNumber: String?
)
