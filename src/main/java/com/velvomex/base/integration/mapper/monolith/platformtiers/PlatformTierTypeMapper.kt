package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType

/**
 * Converts in both directions and carries the type value over unchanged each way.
 */
class PlatformTierTypeMapper {

    fun toDomain(
        clientModel: com.velvomex.client.monolith.platformtiers.model.PlatformTierType
    ) = PlatformTierType(type = clientModel.type)

    fun toClient(
        domainModel: PlatformTierType
    ) = com.velvomex.client.monolith.platformtiers.model.PlatformTierType(
        type = domainModel.type
    )
}
