package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; VerificationDataRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class VerificationDataRequest(
    val verify: VerificationDataRequestData,
)
