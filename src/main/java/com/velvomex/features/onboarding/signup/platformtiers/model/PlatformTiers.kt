package com.velvomex.features.onboarding.signup.platformtiers.model

/**
 * The tiers the user may pick, in the order the server lists them.
 */
data class PlatformTiers(
    val tiers: List<PlatformTier>,
)

/** The subscription tiers view model reads the eligible tiers under this name. */
typealias PlatformTiersResponse = PlatformTiers
