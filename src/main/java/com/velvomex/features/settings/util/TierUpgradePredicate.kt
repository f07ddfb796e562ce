package com.velvomex.features.settings.util

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.features.settings.models.TierTypes
import com.velvomex.utils.Defaults

/**
 * Determines if a user is allowed to upgrade from their existing tier to a newly selected tier.
 */
class TierUpgradePredicate(private val inlineFunctions: Defaults) {
    /**
     * Only BASIC_THREE or GROWTH_WITH_CONTENT can upgrade, and only to PREMIUM_NINE or
     * PREMIUM_WITH_CONTENT.
     */
    fun canUpgrade(currentTier: PlatformTier?, newTier: PlatformTier): Boolean {
        val tierTypeKey = currentTier?.type?.type
        return when {
            // No current tier, or one without a type, means no upgrade.
            tierTypeKey == null -> false
            // only parse the key when it names a known tier type
            TierTypes.values().any { it.name == tierTypeKey } -> {
                when (TierTypes.valueOf(tierTypeKey)) {
                    TierTypes.BASIC_THREE,
                    TierTypes.GROWTH_WITH_CONTENT -> TierTypes.valueOf(
                        newTier.type!!.type!!
                    ) == TierTypes.PREMIUM_NINE ||
                        TierTypes.valueOf(newTier.type!!.type!!) == TierTypes.PREMIUM_WITH_CONTENT

                    else -> false
                }
            }
            else -> false
        }
    }
}
