/*
 * Carries one required verification code string as a JSON body.
 */
package com.velvomex.api.phoneverification.models.verify

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationCodeBody(
    val code: String
)
