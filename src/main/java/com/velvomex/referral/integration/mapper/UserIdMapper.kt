/*
 * Copies the uuid of an internal UserId2 into a client UserId, converting toward the client model.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.client.referral.model.UserId as ClientUserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun mapFromDomain(domainModel: UserId2): ClientUserId {
        return ClientUserId(
            uuid = domainModel.uuid
        )
    }
}
