/*
 * Holds the onboarding location returned by itself as a JSON object.
 */
package com.velvomex.api.onboarding.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.onboarding.model.OnboardingLocation

@JsonClass(generateAdapter = true)
data class OnboardingLocationResponse(
    val location: OnboardingLocation
)
