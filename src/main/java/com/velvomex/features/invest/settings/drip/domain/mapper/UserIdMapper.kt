/*
 * Turns the internal user ID into the client's UserId, passing its uuid as the value.
 */
package com.velvomex.features.invest.settings.drip.domain.mapper

import com.velvomex.client.brokerage.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun toUserId(domainModel: UserId2): UserId = UserId(value = domainModel.uuid)
}
