package com.velvomex.features.invest.signup.smart.domain.mapper

import com.velvomex.client.brokerage.model.UserId
import com.velvomex.internal.models.UserId2

/**
 * Mapper class for converting user IDs from domain model to client model.
 */
internal class UserIdMapper {
    /**
     * Maps a user ID from the domain model to the client model.
     *
     * @param domainModel The user ID in the domain model format.
     * @return The user ID in the client model format.
     */
    fun mapToUserId(domainModel: UserId2): UserId {
        // The uuid is copied across as is; no format check is done here.
        return UserId(domainModel.uuid)
    }
}
