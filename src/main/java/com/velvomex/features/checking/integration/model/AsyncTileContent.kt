/*
 * Models an asynchronous tile's content as either a message tied to a content id or a single
 * unknown state.
 */
package com.velvomex.features.checking.integration.model

sealed class AsyncTileContent private constructor(
    override val id: ContentId,
) : Tile(id) {

    data class Async(
        val contentId: ContentId,
        val message: String,
    ) : AsyncTileContent(contentId)

    object Unknown : AsyncTileContent(ContentId(""))
}
