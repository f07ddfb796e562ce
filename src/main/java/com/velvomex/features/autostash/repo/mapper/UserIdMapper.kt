/*
 * Copies the uuid of a domain UserId2 into the monolith and client UserId types; it offers no
 * mapping back to the domain.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.UserId
import com.velvomex.internal.models.UserId2
import com.velvomex.client.monolith.shared.model.UserId as MonolithUserId

class UserIdMapper {

    fun toMonolith(domainModel: UserId2): MonolithUserId =
        MonolithUserId(uuid = domainModel.uuid)

    fun toClient(domainModel: UserId2): UserId =
        UserId(uuid = domainModel.uuid)
}
