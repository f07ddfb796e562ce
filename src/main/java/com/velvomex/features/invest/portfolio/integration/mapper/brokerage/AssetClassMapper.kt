/*
 * Converts a client asset class into the domain asset class. Its title, description, image and
 * percentOfPortfolio are copied unchanged, and each security goes through the injected security
 * mapper, keeping list order.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioAssetClass as ClientPortfolioAssetClass
import com.velvomex.features.invest.portfolio.domain.models.PortfolioAssetClass2

class AssetClassMapper(
    private val assetClassSecurityMapper: AssetClassSecurityMapper
) {
    fun toAssetClass(clientModel: ClientPortfolioAssetClass): PortfolioAssetClass2 = PortfolioAssetClass2(
        title = clientModel.title,
        description = clientModel.description,
        image = clientModel.image,
        percentOfPortfolio = clientModel.percentOfPortfolio,
        securities = clientModel.securities.map(assetClassSecurityMapper::toAssetClassSecurity)
    )
}
