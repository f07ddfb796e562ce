/*
 * Wraps the domain user's uuid in the client UserId that is sent with limit requests.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import com.velvomex.client.orders.model.UserId
import com.velvomex.internal.models.UserId2

internal class UserIdMapper {
    fun toClientUserId(domainModel: UserId2): UserId = UserId(domainModel.uuid)
}
