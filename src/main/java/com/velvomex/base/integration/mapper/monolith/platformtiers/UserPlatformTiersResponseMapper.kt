/*
 * Converts the client tiers response into the API response by passing its single userPlatformTier
 * to UserPlatformTierMapper, which in turn uses PlatformTierMapper for the tier itself.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.response.UserPlatformTiersResponse

class UserPlatformTiersResponseMapper(
    private val userPlatformTierMapper: UserPlatformTierMapper
) {
    fun mapUserPlatformTiersResponse(clientModel: com.velvomex.client.monolith.platformtiers.model.UserPlatformTiersResponse): UserPlatformTiersResponse {
        return UserPlatformTiersResponse(
            userPlatformTier = userPlatformTierMapper.mapUserPlatformTier(clientModel.userPlatformTier)
        )
    }
}
