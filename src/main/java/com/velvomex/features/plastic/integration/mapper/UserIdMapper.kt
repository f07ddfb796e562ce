/*
 * Wraps the uuid of a domain UserId2 in the client UserId.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {
    fun toUserId(domainModel: UserId2) = UserId(
        domainModel.uuid
    )
}
