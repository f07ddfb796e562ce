/*
 * Top of the browse-home mapping tree: converts BrowseHome into BrowseHome2 by sending both the
 * company and etf sections through the same BrowseInvestmentDataMapper and the bookmark section
 * through BrowseBookmarkDataMapper.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseHome
import com.velvomex.features.invest.discover.domain.model.BrowseHome2

internal class BrowseHomeMapper(
    private val browseInvestmentDataMapper: BrowseInvestmentDataMapper,
    private val browseBookmarkDataMapper: BrowseBookmarkDataMapper,
) {
    fun toDomain(externalModel: BrowseHome): BrowseHome2 {
        return BrowseHome2(
            company = browseInvestmentDataMapper.toDomain(externalModel.company),
            etf = browseInvestmentDataMapper.toDomain(externalModel.etf),
            bookmark = browseBookmarkDataMapper.toDomain(externalModel.bookmark),
        )
    }
}
