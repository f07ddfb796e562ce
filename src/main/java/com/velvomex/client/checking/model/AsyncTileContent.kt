/*
 * Two variants share a contentId: Async adds a message and gets a generated adapter, while Empty
 * is a fixed singleton.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

sealed class AsyncTileContent(open val contentId: ContentId) : ContentReference(contentId) {
    @JsonClass(generateAdapter = true)
    data class Async(override val contentId: ContentId, val message: String) : AsyncTileContent(contentId)
    object Empty : AsyncTileContent(ContentId(""))
}
