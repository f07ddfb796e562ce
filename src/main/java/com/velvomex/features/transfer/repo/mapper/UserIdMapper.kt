/*
 * Builds a client UserId that carries only the uuid of the given UserId2, unchanged.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun mapUserId(domainModel: UserId2): UserId =
        UserId(
            uuid = domainModel.uuid
        )
}
