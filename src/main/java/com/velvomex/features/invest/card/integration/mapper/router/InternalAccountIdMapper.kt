/*
 * Rewraps the uuid of the internal StashAccountId into the router's StashAccountId2, leaving the
 * uuid unchanged.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.domain.model.StashAccountId2

class InternalAccountIdMapper {

    fun toAccountId(domainModel: StashAccountId) = StashAccountId2(
        uuid = domainModel.uuid
    )
}
