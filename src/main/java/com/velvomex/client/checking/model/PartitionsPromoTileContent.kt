/*
 * Sealed set of tile content states, each handing its ContentId to the ContentReference
 * constructor. Empty is a single shared instance with a fixed id, while Failure and
 * PartitionsPromo each carry an id read from JSON by their own adapters.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

sealed class PartitionsPromoTileContent(private val contentId: ContentId) : ContentReference(contentId) {
    object Empty : PartitionsPromoTileContent(ContentId(""))

    @JsonClass(generateAdapter = true)
    data class Failure(
        val contentId: ContentId,
    ) : PartitionsPromoTileContent(contentId)

    @JsonClass(generateAdapter = true)
    data class PartitionsPromo(
        val contentId: ContentId,
    ) : PartitionsPromoTileContent(contentId)
}
