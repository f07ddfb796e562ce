/*
 * Models a tier choice as either no selection or one chosen PlatformTier.
 */
package com.velvomex.features.onboarding.signup.platformtiers.model

sealed class PlatformTierSelection {
    object Unselected : PlatformTierSelection()
    data class SelectedTier(val tier: PlatformTier) : PlatformTierSelection()
}
