/*
 * Wraps the client's eligible platform tiers into the domain PlatformTiers, converting each tier
 * with the shared PlatformTierMapper.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTiers
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTiers

class EligiblePlatformTiersMapper(
    private val platformTierMapper: PlatformTierMapper
) {
    /**
     * Order and count are kept, and an empty list yields empty PlatformTiers.
     */
    fun toDomain(clientModel: EligiblePlatformTiers): PlatformTiers {
        return PlatformTiers(
            clientModel.platformTiers.map { platformTierMapper.toDomain(it) }
        )
    }
}
