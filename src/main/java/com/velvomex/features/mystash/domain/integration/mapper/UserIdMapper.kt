/*
 * Wraps an internal UserId2's uuid in the customers client's UserId type.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.UserId2

internal class UserIdMapper {
    fun toClientUserId(domainModel: UserId2)
    = UserId(domainModel.uuid)
}
