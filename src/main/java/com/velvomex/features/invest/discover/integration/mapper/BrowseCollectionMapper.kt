/*
 * Maps a brokerage BrowseCollection to BrowseCollection2, copying the header and converting each
 * tile, in order, with BrowseCollectionTileMapper.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseCollection
import com.velvomex.features.invest.discover.domain.model.BrowseCollection2

internal class BrowseCollectionMapper(
    private val browseCollectionTileMapper: BrowseCollectionTileMapper,
) {
    /**
     * An empty tiles list gives an empty domain list.
     */
    fun toDomain(externalModel: BrowseCollection): BrowseCollection2 {
        return BrowseCollection2(
            header = externalModel.header,
            tiles = externalModel.tiles.map(browseCollectionTileMapper::toDomain),
        )
    }
}
