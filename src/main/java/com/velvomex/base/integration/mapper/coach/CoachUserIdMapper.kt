/*
 * Copies the uuid of an internal user id into the coach client's UserId and carries over nothing
 * else.
 */
package com.velvomex.base.integration.mapper.coach

import com.velvomex.client.coach.model.UserId as ClientUserId
import com.velvomex.internal.models.InternalUserId

class CoachUserIdMapper {

    fun toClientUserId(domainModel: InternalUserId): ClientUserId {
        return ClientUserId(
            uuid = domainModel.uuid,
        )
    }
}
