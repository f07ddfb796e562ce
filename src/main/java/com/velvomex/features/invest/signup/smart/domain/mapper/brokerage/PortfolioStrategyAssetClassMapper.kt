package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioStrategyAssetClass
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2

/**
 * Mapper class for converting [PortfolioStrategyAssetClass] client models to [PortfolioStrategyAssetClass2] domain models.
 * @property assetClassSecurityMapper Mapper used for converting asset class securities.
 */
internal class PortfolioStrategyAssetClassMapper(
    private val assetClassSecurityMapper: AssetClassSecurityMapper
) {
    /**
     * Maps a [PortfolioStrategyAssetClass] client model to a [PortfolioStrategyAssetClass2] domain model.
     * @param clientModel The [PortfolioStrategyAssetClass] client model to be mapped.
     * @return The mapped [PortfolioStrategyAssetClass2] domain model.
     */
    fun mapToPortfolioStrategyAssetClassModel(clientModel: PortfolioStrategyAssetClass) = PortfolioStrategyAssetClass2(
        title = clientModel.title,
        description = clientModel.description,
        image = clientModel.image,
        allocationPercent = clientModel.allocationPercent,
        securities = clientModel.securities.map { assetClassSecurityMapper.mapToAssetClassModel(it) }
    )
}
