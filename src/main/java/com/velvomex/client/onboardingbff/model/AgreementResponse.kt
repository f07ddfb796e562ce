package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AgreementResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AgreementResponse(
    val agreements: List<Agreement>,
)
