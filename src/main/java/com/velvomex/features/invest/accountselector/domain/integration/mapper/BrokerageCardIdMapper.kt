/*
 * Wraps the request's account id in the brokerage client's CardUuid, which is the type the
 * repository passes to requestCurrentHoldings.
 */
package com.velvomex.features.invest.accountselector.domain.integration.mapper

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.invest.accountselector.domain.model.AccountHoldingsRequest

internal class BrokerageCardIdMapper {

    fun toCardUuid(domainModel: AccountHoldingsRequest): CardUuid {
        return CardUuid(id = domainModel.accountId)
    }
}
