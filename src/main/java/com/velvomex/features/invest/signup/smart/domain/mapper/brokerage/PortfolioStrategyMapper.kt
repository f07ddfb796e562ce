package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import com.velvomex.base.integration.mapper.brokerage.RiskLevelMapper
import com.velvomex.client.brokerage.model.PortfolioStrategy
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2

/**
 * Mapper class for converting between client model [PortfolioStrategy] and domain model [PortfolioStrategy2].
 * This class is responsible for transforming the data structure used in the client layer to the structure used in the domain layer.
 * @property riskLevelMapper Mapper for converting risk levels.
 * @property portfolioStrategySecurityMapper Mapper for converting portfolio strategy securities.
 * @property portfolioStrategyAssetClassMapper Mapper for converting portfolio strategy asset classes.
 */
internal class PortfolioStrategyMapper(
    private val riskLevelMapper: RiskLevelMapper,
    private val portfolioStrategySecurityMapper: PortfolioStrategySecurityMapper,
    private val portfolioStrategyAssetClassMapper: PortfolioStrategyAssetClassMapper,
) {

    /**
     * Converts a [PortfolioStrategy] client model to a [PortfolioStrategy2] domain model.
     * This function handles the mapping of all relevant fields between the two representations.
     * @param clientModel The [PortfolioStrategy] client model to be mapped.
     * @return The mapped [PortfolioStrategy2] domain model.
     */
    fun mapToPortfolioStrategyModel(clientModel: PortfolioStrategy): PortfolioStrategy2 {
        // Name is copied; riskLevel goes through the shared RiskLevelMapper. Both lists are mapped
        // element by element, keeping their order, and an empty list maps to an empty list.
        return PortfolioStrategy2(
            name = clientModel.name,
            riskLevel = riskLevelMapper.mapRiskLevel(clientModel.riskLevel),
            securities = clientModel.securities.map {
                // Each security's card UUID is converted back to a CardUuid2 through
                // CardUuidMapper.
                portfolioStrategySecurityMapper.mapToPortfolioStrategySecurityModel(it)
            },
            assetClasses = clientModel.assetClasses.map {
                // Each asset class maps its own nested securities, so a failure in any nested
                // mapper fails the whole strategy.
                portfolioStrategyAssetClassMapper.mapToPortfolioStrategyAssetClassModel(it)
            }
        )
    }
}
