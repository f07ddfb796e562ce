/*
 * Treats a tier as non-content when it is not one of the three with-content tier types; the list
 * is rebuilt on every call.
 */
package com.velvomex.base.util

import com.velvomex.api.alnozo.model.platformtiers.TierType

class ContentTierChecker() {

    private fun getContentTiers() = listOf(
        TierType.INVEST_ONLY_WITH_CONTENT,
        TierType.GROWTH_WITH_CONTENT,
        TierType.PREMIUM_WITH_CONTENT
    )

    fun isNonContentTier(activePlatformType: TierType): Boolean {
        return !getContentTiers().contains(activePlatformType)
    }
}
