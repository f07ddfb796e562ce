/*
 * Converts a brokerage sector tile into BrowseSectorTile2, resolving its id with CategoryIdMapper
 * and its investment type with InvestmentTypeMapper while copying title and image URL.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseSectorTile
import com.velvomex.features.invest.discover.domain.model.BrowseSectorTile2

internal class BrowseSectorTileMapper(
    private val categoryIdMapper: CategoryIdMapper,
    private val investmentTypeMapper: InvestmentTypeMapper,
) {
    /**
     * Unlike collection tiles, sector tiles carry no feature type.
     */
    fun toDomain(externalModel: BrowseSectorTile): BrowseSectorTile2 {
        return BrowseSectorTile2(
            id = categoryIdMapper.toDomain(externalModel.id),
            title = externalModel.title,
            imageUrl = externalModel.imageUrl,
            investmentType = investmentTypeMapper.toDomain(externalModel.investmentType),
        )
    }
}
