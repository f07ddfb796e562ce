/*
 * Converts client success-screen image data to the domain model. imageUrl is copied, and the
 * optional animation item is translated through AnimationTypeMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.SuccessScreenImageData
import com.velvomex.client.transferrouter.model.SuccessScreenImageData as ClientSuccessScreenImageData

class SuccessScreenImageDataMapper(
    private val animationTypeMapper: AnimationTypeMapper,
) {

    fun toDomainSuccessScreenImageData(
        clientModel: ClientSuccessScreenImageData
    ): SuccessScreenImageData {
        // animationItem is mapped only when present, and a null item gives a null domain
        // animationItem.
        return SuccessScreenImageData(
            imageUrl = clientModel.imageUrl,
            animationItem = clientModel.animationItem
                ?.let { animationTypeMapper.toDomainAnimationType(it) }
        )
    }
}
