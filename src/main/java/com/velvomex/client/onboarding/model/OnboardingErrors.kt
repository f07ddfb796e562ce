package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OnboardingErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OnboardingErrors(
    val errors: List<OnboardingError>,
)
