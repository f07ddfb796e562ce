/*
 * Holds the launch-info reply that LaunchInfoResponseJsonAdapter reads and writes, with the JSON
 * key "accounts" mapped to stashAccounts and only activePlatformTier allowed to be null or absent.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LaunchInfoResponse(
    val location: OnboardingLocation,
    val user: User,
    val profile: Profile,
    @Json(name = "accounts") val stashAccounts: List<StashAccount>,
    @Json(name = "active_platform_tier") val activePlatformTier: UserActiveTier?,
) {
    /** The location, by the name the launch-info readers use. */
    val onboardingLocation: OnboardingLocation get() = location
}
