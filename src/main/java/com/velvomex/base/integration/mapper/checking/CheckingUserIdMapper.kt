package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.UserId as ClientUserId
import com.velvomex.internal.models.InternalUserId

/**
 * This handles the conversion from our internal user id model to the checking client
 * user id model.
 */
class CheckingUserIdMapper {

    /**
     * Maps internal to client, the opposite direction of the money mappers; only the uuid is
     * carried.
     */
    fun toClientUserId(domainModel: InternalUserId): ClientUserId {
        return ClientUserId(
            uuid = domainModel.uuid,
        )
    }
}
