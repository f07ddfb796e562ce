/*
 * Builds the client tier request from the API request, converting its platform tier type through
 * the injected PlatformTierTypeMapper; no other field is set.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.request.UserPlatformTierRequest

class UserPlatformTierRequestMapper(
    private val platformTierTypeMapper: PlatformTierTypeMapper
) {
    fun toClient(
        domainModel: UserPlatformTierRequest
    ): com.velvomex.client.subscriptionmanagement.model.UserPlatformTierRequest {
        return com.velvomex.client.subscriptionmanagement.model.UserPlatformTierRequest(
            platformTierType = platformTierTypeMapper.toClient(domainModel.platformTierType)
        )
    }
}
