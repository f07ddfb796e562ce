/*
 * Variants of the recurring-transfer tile: an unknown placeholder, a loaded summary or a failure.
 * Each one passes its ContentId up to Tile as the id.
 */
package com.velvomex.features.checking.integration.model

sealed class RecurringTransferTileContent(
    override val id: ContentId
) : Tile(id = id) {

    /**
     * A singleton, so every unknown tile shares this one fixed id.
     */
    object Unknown : RecurringTransferTileContent(
        id = ContentId("")
    )

    data class RecurringTransfer(
        val contentId: ContentId,
        val recurringTransferSummary: HomeRecurringTransfer
    ) : RecurringTransferTileContent(id = contentId)

    data class Failure(
        val contentId: ContentId
    ) : RecurringTransferTileContent(id = contentId)
}
