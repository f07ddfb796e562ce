/*
 * Converts a client strategy asset class into its domain form. It matches AssetClassMapper except
 * that it copies allocationPercent where that class copies percentOfPortfolio. It uses the same
 * security mapper type for its securities, which keep their order.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioStrategyAssetClass as ClientPortfolioStrategyAssetClass
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2

class PortfolioStrategyAssetClassMapper(
    private val assetClassSecurityMapper: AssetClassSecurityMapper
) {
    fun toPortfolioStrategyAssetClass(
        clientModel: ClientPortfolioStrategyAssetClass
    ): PortfolioStrategyAssetClass2 = PortfolioStrategyAssetClass2(
        title = clientModel.title,
        description = clientModel.description,
        image = clientModel.image,
        allocationPercent = clientModel.allocationPercent,
        securities = clientModel.securities.map(assetClassSecurityMapper::toAssetClassSecurity)
    )
}
