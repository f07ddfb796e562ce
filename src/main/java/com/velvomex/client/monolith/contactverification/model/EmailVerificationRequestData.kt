package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; EmailVerificationRequestDataJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class EmailVerificationRequestData(
    val code: String,
)
