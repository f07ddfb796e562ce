/*
 * Models a quick-actions tile as one of three states, each passing its ContentId up to Tile as its
 * id.
 */
package com.velvomex.features.checking.integration.model

sealed class DynamicQuickActionsTileContent(override val id: ContentId) : Tile(id) {
    object Unknown : DynamicQuickActionsTileContent(
        id = ContentId("")
    )

    data class QuickActions(
        val contentId: ContentId,
        val items: List<DynamicQuickAction>
    ) : DynamicQuickActionsTileContent(contentId)

    /**
     * Keeps only the id, with no action items.
     */
    data class Failure(
        val contentId: ContentId,
    ) : DynamicQuickActionsTileContent(contentId)
}
