/*
 * Wraps the uuid of a domain UserId2 in a client UserId, in one direction only.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper

import com.velvomex.client.financialplans.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {
    fun toClient(domainModel: UserId2): UserId {
        return UserId(domainModel.uuid)
    }
}
