package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OnboardingIdentifierResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OnboardingIdentifierResponse(
    val identifier: String,
)
