package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.client.subscriptionmanagement.model.PlatformTierType as ClientPlatformTierType

class PlatformTierTypeMapper {

    fun toDomain(clientModel: ClientPlatformTierType): PlatformTierType {
        return PlatformTierType(type = clientModel.type)
    }

    fun toClient(domainModel: PlatformTierType): ClientPlatformTierType {
        return ClientPlatformTierType(type = domainModel.type)
    }
}
