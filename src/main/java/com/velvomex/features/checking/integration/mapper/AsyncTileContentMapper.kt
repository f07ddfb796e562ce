/*
 * Maps a client async tile to the domain async tile. The content id goes through ContentIdMapper,
 * and the message is copied unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.AsyncTileContent

class AsyncTileContentMapper(
    private val contentIdMapper: ContentIdMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.AsyncTileContent.Async) =
        AsyncTileContent.Async(
            contentId = contentIdMapper.toContentId(clientModel.contentId),
            message = clientModel.message
        )
}
