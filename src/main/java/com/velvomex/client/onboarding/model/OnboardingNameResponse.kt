package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OnboardingNameResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OnboardingNameResponse(
    val name: Name,
)
