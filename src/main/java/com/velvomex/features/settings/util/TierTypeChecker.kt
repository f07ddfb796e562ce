/*
 * Decides whether an API tier type is one of the TierTypes listed by withContentTypes.
 */
package com.velvomex.features.settings.util

import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.features.settings.models.TierTypes

class TierTypeChecker {

    fun isSupported(tierType: PlatformTierType): Boolean {
        // Matches by enum name, so an unknown or null type string finds nothing and returns false
        // instead of throwing as valueOf would.
        val type = TierTypes.values().firstOrNull { it.name == tierType.type } ?: return false
        return TierTypes.withContentTypes().contains(type)
    }
}
