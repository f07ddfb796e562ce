/*
 * Turns one brokerage collection tile into BrowseCollectionTile2, sending the id through
 * InvestmentCollectionIdMapper and both type fields through their enum mappers, while copying
 * title and image URL.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseCollectionTile
import com.velvomex.features.invest.discover.domain.model.BrowseCollectionTile2

internal class BrowseCollectionTileMapper(
    private val investmentCollectionIdMapper: InvestmentCollectionIdMapper,
    private val featureInvestmentTypeMapper: FeatureInvestmentTypeMapper,
    private val investmentTypeMapper: InvestmentTypeMapper,
) {
    /**
     * Both enum mappers use exhaustive when blocks, so an UNKNOWN input becomes the domain UNKNOWN
     * rather than failing.
     */
    fun toDomain(externalModel: BrowseCollectionTile): BrowseCollectionTile2 {
        return BrowseCollectionTile2(
            id = investmentCollectionIdMapper.toDomain(externalModel.id),
            title = externalModel.title,
            imageUrl = externalModel.imageUrl,
            type = featureInvestmentTypeMapper.toDomain(externalModel.type),
            investmentType = investmentTypeMapper.toDomain(externalModel.investmentType),
        )
    }
}
