package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PhoneVerificationCodeBodyJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PhoneVerificationCodeBody(
    val code: String,
)
