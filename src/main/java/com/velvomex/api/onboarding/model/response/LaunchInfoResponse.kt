/*
 * Holds launch data read from JSON: location, user, profile, accounts, and an optional active
 * platform tier.
 */
package com.velvomex.api.onboarding.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.api.alnozo.model.platformtiers.UserActiveTier
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.User2

/**
 * The JSON keys accounts and active_platform_tier map to differently named properties;
 * activePlatformTier alone may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class LaunchInfoResponse(
    val location: OnboardingLocation,
    val user: User2,
    val profile: Profile2,
    @Json(name = "accounts")
    val stashAccounts: List<StashAccount2>,
    @Json(name = "active_platform_tier")
    val activePlatformTier: UserActiveTier?
)
