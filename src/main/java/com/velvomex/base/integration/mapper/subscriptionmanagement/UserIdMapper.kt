/*
 * Wraps a domain user's uuid in the client UserId, mapping in that direction only.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.internal.models.UserId
import com.velvomex.client.subscriptionmanagement.model.UserId as ClientUserId

class UserIdMapper {

    fun toClient(domainModel: UserId): ClientUserId {
        return ClientUserId(
            uuid = domainModel.uuid
        )
    }
}
