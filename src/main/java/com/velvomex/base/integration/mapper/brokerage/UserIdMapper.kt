package com.velvomex.base.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.UserId
import com.velvomex.internal.models.DomainUserId

/**
 * Maps [DomainUserId] to [UserId].
 */
class UserIdMapper {

    /**
     * @param domainModel the domain UserId.
     * @return the client UserId.
     */
    fun mapUserId(domainModel: DomainUserId): UserId {
        // The uuid passes through unchanged; this mapper adds no validation or formatting.
        return UserId(domainModel.uuid)
    }
}
