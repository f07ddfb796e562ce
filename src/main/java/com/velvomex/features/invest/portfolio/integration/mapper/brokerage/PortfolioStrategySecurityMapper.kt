/*
 * Converts a client strategy security into its domain form. Only the id is converted, through the
 * card UUID mapper. The name, underlying security, featured asset class name, image, description,
 * disclosure and allocation percent are copied as they are, with no checks or defaults.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioStrategySecurity as ClientPortfolioStrategySecurity
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategySecurity2

class PortfolioStrategySecurityMapper(
    private val cardUuidMapper: CardUuidMapper
) {
    fun toPortfolioStrategySecurity(
        clientModel: ClientPortfolioStrategySecurity
    ): PortfolioStrategySecurity2 = PortfolioStrategySecurity2(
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
