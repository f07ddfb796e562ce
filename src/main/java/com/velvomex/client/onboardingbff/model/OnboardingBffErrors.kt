package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OnboardingBffErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OnboardingBffErrors(
    val errors: List<OnboardingBffError>,
)
