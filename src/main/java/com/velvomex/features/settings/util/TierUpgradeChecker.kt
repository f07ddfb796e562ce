/*
 * Wraps TierUpgradePredicate.canUpgrade under two method names, and both return exactly the
 * predicate's answer, including when the current tier is null.
 */
package com.velvomex.features.settings.util

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier

class TierUpgradeChecker(private val tierUpgradePredicate: TierUpgradePredicate) {
    fun isUpgrade(currentTier: PlatformTier?, newTier: PlatformTier): Boolean {
        return tierUpgradePredicate.canUpgrade(currentTier, newTier)
    }

    /**
     * Alias for [isUpgrade].
     */
    fun isUpgradeAllowed(currentTier: PlatformTier?, newTier: PlatformTier): Boolean {
        return isUpgrade(currentTier, newTier)
    }
}
