/*
 * Converts one BrowseInvestmentData section, used for both companies and ETFs by BrowseHomeMapper,
 * into BrowseInvestmentData2 by handing its collection part to BrowseCollectionMapper and its
 * sector part to BrowseSectorMapper.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseInvestmentData
import com.velvomex.features.invest.discover.domain.model.BrowseInvestmentData2

internal class BrowseInvestmentDataMapper(
    private val browseCollectionMapper: BrowseCollectionMapper,
    private val sectorMapper: BrowseSectorMapper,
) {
    fun toDomain(externalModel: BrowseInvestmentData): BrowseInvestmentData2 {
        return BrowseInvestmentData2(
            collection = browseCollectionMapper.toDomain(externalModel.collection),
            sector = sectorMapper.toDomain(externalModel.sector),
        )
    }
}
