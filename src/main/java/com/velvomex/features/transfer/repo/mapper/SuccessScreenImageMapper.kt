/*
 * Assembles a domain success-screen image from the client one. The type goes through
 * ImageTypeMapper and the data through SuccessScreenImageDataMapper, which in turn uses
 * AnimationTypeMapper for the optional animation.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.SuccessScreenImage
import com.velvomex.client.transferrouter.model.SuccessScreenImage as ClientSuccessScreenImage

class SuccessScreenImageMapper(
    private val imageTypeMapper: ImageTypeMapper,
    private val successScreenImageDataMapper: SuccessScreenImageDataMapper,
) {

    fun toDomainSuccessScreenImage(
        clientModel: ClientSuccessScreenImage
    ): SuccessScreenImage {
        return SuccessScreenImage(
            type = imageTypeMapper.mapImageType(clientModel.type),
            data = successScreenImageDataMapper.toDomainSuccessScreenImageData(
                clientModel.data
            ),
        )
    }
}
