/*
 * Wraps the internal user id's uuid in the client UserId type, and no other field is carried over.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun mapToClient(domainModel: UserId2): UserId {
        return UserId(domainModel.uuid)
    }

}
