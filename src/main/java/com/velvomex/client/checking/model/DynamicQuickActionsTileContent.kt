/*
 * Models quick-actions tile content as three variants, each handing a content id to
 * ContentReference: a failure holding only the id, an action list, or the single Empty object.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

sealed class DynamicQuickActionsTileContent(
    private val contentId: ContentId
) : ContentReference(contentId) {
    @JsonClass(generateAdapter = true)
    data class Failure (
        val contentId: ContentId
    ) : DynamicQuickActionsTileContent(contentId)

    @JsonClass(generateAdapter = true)
    data class QuickActions(
        val contentId: ContentId,
        val items: List<DynamicQuickAction>
    ) : DynamicQuickActionsTileContent(contentId)

    object Empty : DynamicQuickActionsTileContent(ContentId(""))
}
