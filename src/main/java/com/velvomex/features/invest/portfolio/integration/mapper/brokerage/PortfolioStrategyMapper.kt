/*
 * Builds the domain portfolio strategy from the client one. The name passes through unchanged. The
 * risk level goes through the shared RiskLevelMapper from the base package. The securities and
 * asset classes each go through their own mapper, keeping client order, and an empty list stays
 * empty.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.base.integration.mapper.brokerage.RiskLevelMapper
import com.velvomex.client.brokerage.model.PortfolioStrategy as ClientPortfolioStrategy
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2

class PortfolioStrategyMapper(
    private val riskLevelMapper: RiskLevelMapper,
    private val portfolioStrategySecurityMapper: PortfolioStrategySecurityMapper,
    private val portfolioStrategyAssetClassMapper: PortfolioStrategyAssetClassMapper
) {
    fun toPortfolioStrategy(
        clientModel: ClientPortfolioStrategy
    ): PortfolioStrategy2 = PortfolioStrategy2(
        name = clientModel.name,
        riskLevel = riskLevelMapper.mapRiskLevel(clientModel.riskLevel),
        securities = clientModel.securities.map(portfolioStrategySecurityMapper::toPortfolioStrategySecurity),
        assetClasses = clientModel.assetClasses.map(portfolioStrategyAssetClassMapper::toPortfolioStrategyAssetClass)
    )

}
