/*
 * Builds the client UserPlatformTierRequest from the API request by converting its platform tier
 * type into the client form.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.client.monolith.platformtiers.model.UserPlatformTierRequest

class UserPlatformTierRequestMapper(
    private val platformTierTypeMapper: PlatformTierTypeMapper,
) {
    fun mapUserPlatformTierRequest(
        domainModel: com.velvomex.api.alnozo.model.platformtiers.request.UserPlatformTierRequest,
    ): UserPlatformTierRequest {
        return UserPlatformTierRequest(
            platformTierType = platformTierTypeMapper.toClient(domainModel.platformTierType)
        )
    }
}
