package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioStrategySecurity as ClientPortfolioStrategySecurity
import com.velvomex.client.brokerage.model.PortfolioStrategySecurity

class PortfolioStrategySecurityMapper(
    private val cardUuidMapper: CardUuidMapper
) {
    /**
     * Only id is converted, through cardUuidMapper; every other field, including
     * allocationPercent, is copied as received.
     */
    fun toPortfolioStrategySecurity(
        clientModel: ClientPortfolioStrategySecurity
    ): PortfolioStrategySecurity = PortfolioStrategySecurity(
        id = cardUuidMapper.toCardUuid(clientModel.id),
        name = clientModel.name,
        underlyingSecurity = clientModel.underlyingSecurity,
        featuredAssetClassName = clientModel.featuredAssetClassName,
        image = clientModel.image,
        description = clientModel.description,
        disclosure = clientModel.disclosure,
        allocationPercent = clientModel.allocationPercent
    )
}
