/*
 * Maps the client ImageType, IMAGE or ANIMATION, to the API constant of the same name; a new
 * client constant needs its own branch.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.ImageType

class ImageTypeMapper {

    fun mapImageType(model: com.velvomex.client.transferrouter.model.ImageType): ImageType =
        when (model) {
            com.velvomex.client.transferrouter.model.ImageType.IMAGE -> ImageType.IMAGE
            com.velvomex.client.transferrouter.model.ImageType.ANIMATION -> ImageType.ANIMATION
        }
}
