/*
 * Builds either the customers client UserId or the StashWorks client UserId from the uuid of the
 * same DomainUserId, so one domain id serves both clients.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.DomainUserId
import com.velvomex.client.stashworks.model.UserId as StashWorksUserId

class UserIdMapper {
    fun toUserId(domainModel: DomainUserId): UserId {
        return UserId(domainModel.uuid)
    }
    fun toStashWorksUserId(domainModel: DomainUserId): StashWorksUserId {
        return StashWorksUserId(domainModel.uuid)
    }
}
