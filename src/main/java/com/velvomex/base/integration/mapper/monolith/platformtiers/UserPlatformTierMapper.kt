/*
 * Wraps the domain platform tier from PlatformTierMapper into an API UserPlatformTier, which is
 * the only field carried across.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.UserPlatformTier

class UserPlatformTierMapper(
    private val platformTierMapper: PlatformTierMapper
) {
    fun mapUserPlatformTier(clientModel: com.velvomex.client.monolith.platformtiers.model.UserPlatformTier): UserPlatformTier {
        return UserPlatformTier(
            platformTier = platformTierMapper.toDomain(clientModel.platformTier)
        )
    }
}
