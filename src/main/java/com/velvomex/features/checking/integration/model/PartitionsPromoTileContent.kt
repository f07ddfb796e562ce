package com.velvomex.features.checking.integration.model

/**
 * Represents all possible states for the partitions promo tile content.
 *
 * PartitionsPromo: show the promo tile
 * Failure: loading the content failed
 * Unknown: default state
 */
sealed class PartitionsPromoTileContent(override val id: ContentId) : Tile(id) {
    /**
     * Promo tile to show.
     *
     * @property contentId tile identifier
     */
    data class PartitionsPromo(
        val contentId: ContentId,
    ) : PartitionsPromoTileContent(contentId)

    /**
     * Loading the content failed.
     *
     * @property contentId tile identifier
     */
    data class Failure(
        val contentId: ContentId,
    ) : PartitionsPromoTileContent(contentId)

    /**
     * Default/unknown state, with an empty content id.
     */
    object Unknown : PartitionsPromoTileContent(ContentId(""))
}
