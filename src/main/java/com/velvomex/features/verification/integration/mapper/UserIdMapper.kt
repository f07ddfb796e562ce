/*
 * Wraps the internal UserId2's uuid in the client customers UserId, copying it without change or
 * check.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.UserId2

internal class UserIdMapper {
    fun mapUserId(domainModel: UserId2): UserId {
        return UserId(uuid = domainModel.uuid)
    }
}
