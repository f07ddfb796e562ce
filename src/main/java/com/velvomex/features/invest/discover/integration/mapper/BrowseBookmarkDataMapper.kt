/*
 * Converts the brokerage bookmark payload into BrowseBookmarkData2 by mapping both the etfs and
 * companies lists, in order, through one shared BrowseBookmarkedCardMapper.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseBookmarkData
import com.velvomex.features.invest.discover.domain.model.BrowseBookmarkData2

internal class BrowseBookmarkDataMapper(
    private val browseBookmarkedCardMapper: BrowseBookmarkedCardMapper,
) {
    /**
     * An empty list on either side gives an empty domain list.
     */
    fun toDomain(externalModel: BrowseBookmarkData): BrowseBookmarkData2 {
        return BrowseBookmarkData2(
            etfs = externalModel.etfs.map(browseBookmarkedCardMapper::toDomain),
            companies = externalModel.companies.map(browseBookmarkedCardMapper::toDomain),
        )
    }
}
