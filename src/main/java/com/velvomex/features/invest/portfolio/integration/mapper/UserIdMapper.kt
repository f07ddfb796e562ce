/*
 * Builds a brokerage client UserId from the uuid of an internal UserId2.
 */
package com.velvomex.features.invest.portfolio.integration.mapper

import com.velvomex.client.brokerage.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {
    fun toUserId(domainModel: UserId2): UserId =
        UserId(domainModel.uuid)
}
