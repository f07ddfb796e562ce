package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * Sealed class representing the states of the Disclosures tile.
 *
 * States the tile can be in:
 *
 *    1. EmptyTileContent: the default state, with an empty content id.
 *    2. Disclosures: the disclosures content to display.
 *    3. Failure: the failure state.
 */
sealed class DisclosuresTileContent constructor(open val contentId: ContentId):
    ContentReference(contentId) {

    /**
     * Singleton with no generated adapter; its content id is fixed when constructed.
     */
    object EmptyTileContent : DisclosuresTileContent(contentId = ContentId(""))

    /**
     * Only Disclosures and Failure get generated adapters; each passes its contentId up to
     * ContentReference.
     */
    @JsonClass(generateAdapter = true)
    data class Disclosures(override val contentId: ContentId):
        DisclosuresTileContent(contentId)

    @JsonClass(generateAdapter = true)
    data class Failure(override val contentId: ContentId) :
        DisclosuresTileContent(contentId)
}
