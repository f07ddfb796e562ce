/*
 * Converts one client TipSecurity into the domain TipSecurity, the per-item step that
 * TipDetailsMapper applies to each security. The card id, card uuid, investment type and featured
 * securities go through their own mappers. The name, description, ticker, image URL and one-year
 * return are copied as they are.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.tip.TipSecurity
import com.velvomex.features.invest.tips.domain.model.TipSecurity as TipSecurity2

class TipSecurityMapper(
    private val cardIdMapper: CardIdMapper,
    private val cardUuidMapper: CardUuidMapper,
    private val investmentTypeMapper: InvestmentTypeMapper,
    private val tipFeaturedSecurityMapper: TipFeaturedSecurityMapper
) {

    /**
     * featuredSecurities is nullable, so a null client list stays null rather than becoming an
     * empty list.
     */
    fun toDomain(clientModel: TipSecurity) = TipSecurity2(
        cardId = cardIdMapper.toDomain(clientModel.cardId),
        cardUuid = cardUuidMapper.toDomain(clientModel.cardUuid),
        name = clientModel.name,
        description = clientModel.description,
        tickerSymbol = clientModel.tickerSymbol,
        imageUrl = clientModel.imageUrl,
        oneYearReturn = clientModel.oneYearReturn,
        investmentType = investmentTypeMapper.toDomain(clientModel.investmentType),
        featuredSecurities = clientModel.featuredSecurities?.map(tipFeaturedSecurityMapper::toDomain)
    )
}
