/*
 * Maps the client failure tile for dynamic quick actions to the domain failure tile, keeping only
 * its content id, which ContentIdMapper converts.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DynamicQuickActionsTileContent

class DynamicQuickActionsTileContentFailureMapper(
    private val contentIdMapper: ContentIdMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.DynamicQuickActionsTileContent.Failure) =
        DynamicQuickActionsTileContent.Failure(
            contentId = contentIdMapper.toContentId(clientModel.contentId)
        )
}
