/*
 * Builds the API ActivePlatformTier from the client model, handing the id and the nested tier to
 * injected mappers.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.ActivePlatformTier

class ActivePlatformTierMapper(
    private val activeTierIdMapper: ActiveTierIdMapper,
    private val platformTierMapper: PlatformTierMapper
) {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.ActivePlatformTier): ActivePlatformTier {
        // A null active flag from the client is read as false.
        return ActivePlatformTier(
            id = activeTierIdMapper.toDomain(clientModel.id),
            active = clientModel.active ?: false,
            platformTier = platformTierMapper.toDomain(clientModel.platformTier)
        )
    }
}
