/*
 * Response body wrapping one EmailVerification2 object under the JSON key "email_verification".
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.EmailVerification2

@JsonClass(generateAdapter = true)
data class EmailVerificationResponse(
    @Json(name = "email_verification") val emailVerification: EmailVerification2
)
