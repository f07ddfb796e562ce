package com.velvomex.client.monolith.shared.model.verificationscreen

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; VerificationScreensResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class VerificationScreensResponse(
    val screens: List<VerificationScreen>,
)
