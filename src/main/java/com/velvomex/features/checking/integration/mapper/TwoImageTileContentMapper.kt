/*
 * Maps the client content that holds two images, converting image1 and image2 separately with the
 * same TwoImageMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TwoImageTileContent

class TwoImageTileContentMapper(
    private val twoImageMapper: TwoImageMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.TwoImageTileContent) = TwoImageTileContent(
        image1 = twoImageMapper.toDomain(clientModel.image1),
        image2 = twoImageMapper.toDomain(clientModel.image2)
    )
}
