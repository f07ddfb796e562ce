/*
 * Holds one required location. Moshi finds its generated adapter through the JsonAdapter name
 * suffix.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingLocationResponse(
  val location: OnboardingLocation
)
