/*
 * Runs opposite to the other mappers here, building the client UserId from a domain user id's
 * uuid.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.UserId as ClientUserId
import com.velvomex.internal.models.UserId2 as DomainUserId

class UserIdMapper {
    fun map(domainModel: DomainUserId): ClientUserId =
        ClientUserId(domainModel.uuid)
}
