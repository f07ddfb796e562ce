/*
 * Maps a client two-image tile to the domain tile by converting its content with
 * TwoImageTileContentMapper, which maps both images in turn.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TwoImageTile

class TwoImageTileMapper(
    private val twoImageTileContentMapper: TwoImageTileContentMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.TwoImageTile) =
        TwoImageTile(
            content = twoImageTileContentMapper.toDomain(clientModel.content)
        )
}
