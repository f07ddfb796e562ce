/*
 * Converts the domain user id into the client's UserId, passing its uuid across unchanged.
 */
package com.velvomex.features.invest.tax.domain.integration.mapper

import com.velvomex.client.investingaccounts.model.UserId
import com.velvomex.internal.models.UserId2 as UserIdDomain

class UserIdMapper {
    fun toUserId(domainModel: UserIdDomain): UserId = UserId(domainModel.uuid)
}
