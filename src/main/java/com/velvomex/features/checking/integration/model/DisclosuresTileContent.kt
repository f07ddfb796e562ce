/*
 * A disclosures tile in one of three states; each state passes its ContentId up to Tile as the
 * tile's id.
 */
package com.velvomex.features.checking.integration.model

sealed class DisclosuresTileContent(override val id: ContentId) : Tile(id) {
    object Unknown : DisclosuresTileContent(ContentId(""))

    /**
     * Failure and Disclosures hold their contentId as a data field, so equality is decided by it.
     */
    data class Failure(val contentId: ContentId) : DisclosuresTileContent(contentId)

    data class Disclosures(val contentId: ContentId) : DisclosuresTileContent(contentId)
}
