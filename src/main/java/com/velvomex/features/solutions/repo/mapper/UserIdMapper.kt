/*
 * Converts in the opposite direction to the feed mappers, copying a domain UserId2's uuid into a
 * client UserId.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun map(domainModel: UserId2): UserId = UserId(uuid = domainModel.uuid)
}
