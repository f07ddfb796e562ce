/*
 * Maps a brokerage BrowseSector to BrowseSector2, keeping the header and converting every tile, in
 * order, through BrowseSectorTileMapper; the sector counterpart of BrowseCollectionMapper.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.BrowseSector
import com.velvomex.features.invest.discover.domain.model.BrowseSector2

internal class BrowseSectorMapper(
    private val browseSectorTileMapper: BrowseSectorTileMapper,
) {
    fun toDomain(externalModel: BrowseSector): BrowseSector2 {
        return BrowseSector2(
            header = externalModel.header,
            tiles = externalModel.tiles.map(browseSectorTileMapper::toDomain),
        )
    }
}
