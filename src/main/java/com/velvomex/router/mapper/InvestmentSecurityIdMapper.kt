/*
 * Builds the domain InvestmentSecurityId2 from either a brokerage security id or a card uuid's
 * value. No mapping runs back to the API.
 */
package com.velvomex.router.mapper

import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.router.domain.model.InvestmentSecurityId2

class InvestmentSecurityIdMapper {

    fun toDomainFromSecurityId(
        apiModel: InvestmentSecurityId,
    ) = InvestmentSecurityId2(id = apiModel.id)

    fun toDomainFromCardUuid(
        cardUuid: CardUuid,
    ) = InvestmentSecurityId2(id = cardUuid.value)
}
