/*
 * Wraps a domain account id's value as the uuid of the router's StashAccountId2, unchanged.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.AccountId2
import com.velvomex.router.domain.model.StashAccountId2

class CardAccountIdMapper {
    fun toAccountId(domainModel: AccountId2) = StashAccountId2(
        uuid = domainModel.value
    )
}
