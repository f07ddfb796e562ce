/*
 * Converts a domain user id into the brokerage client's user id by copying its uuid.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.UserId as ClientUserId
import com.velvomex.internal.models.UserId2

internal class UserIdMapper {
    fun toUserId(domainModel: UserId2) = ClientUserId(domainModel.uuid)
}
