package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioStrategySecurity
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategySecurity2

/**
 * Mapper class for converting between client and domain-level portfolio strategy securities.
 * @property cardUuidMapper An instance of [CardUuidMapper] used for mapping card UUIDs.
 */
internal class PortfolioStrategySecurityMapper(
    private val cardUuidMapper: CardUuidMapper
) {
    /**
     * Maps a client-level [PortfolioStrategySecurity] to a domain-level [PortfolioStrategySecurity2].
     * @param clientModel The client-level [PortfolioStrategySecurity] to be mapped.
     * @return The mapped domain-level [PortfolioStrategySecurity2].
     */
    fun mapToPortfolioStrategySecurityModel(clientModel: PortfolioStrategySecurity) = PortfolioStrategySecurity2(
        id = cardUuidMapper.mapToCardUuidModel(clientModel.id),
        name = clientModel.name,
        underlyingSecurity = clientModel.underlyingSecurity,
        featuredAssetClassName = clientModel.featuredAssetClassName,
        image = clientModel.image,
        description = clientModel.description,
        disclosure = clientModel.disclosure,
        allocationPercent = clientModel.allocationPercent
    )
}
