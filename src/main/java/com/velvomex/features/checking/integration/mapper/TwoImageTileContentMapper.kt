package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TwoImageTileContent

class TwoImageTileContentMapper(
    private val twoImageMapper: TwoImageMapper
) {
    /**
     * Each slot is itself a TwoImage, so one tile nests two separate image pairs.
     */
    fun toDomain(clientModel: com.velvomex.client.checking.model.TwoImageTileContent) = TwoImageTileContent(
        imageOne = twoImageMapper.toDomain(clientModel.imageOne),
        imageTwo = twoImageMapper.toDomain(clientModel.imageTwo)
    )
}
