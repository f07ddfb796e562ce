/*
 * Wraps the domain stash account id's uuid in the client StashAccountId without changing it.
 */
package com.velvomex.base.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.StashAccountId
import com.velvomex.internal.models.DomainStashAccountId

class StashAccountIdMapper {
    fun mapAccountId(domainModel: DomainStashAccountId): StashAccountId {
        return StashAccountId(domainModel.uuid)
    }
}
