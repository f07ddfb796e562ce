/*
 * A sealed set of tile contents, each a ContentReference that carries a ContentId. The private
 * constructor keeps every variant inside this class.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

public sealed class RecurringTransferTileContent private constructor(
    private val contentId: ContentId,
) : ContentReference(
    contentId = contentId) {
    /**
     * Placeholder content carrying an empty content id.
     */
    public object Empty : RecurringTransferTileContent(ContentId("")) {
    }

    /**
     * Failure has a generated adapter that reads only contentId.
     */
    @JsonClass(generateAdapter = true)
    public data class Failure(
        val contentId: ContentId,
    ) : RecurringTransferTileContent(contentId = contentId) {
    }

    /**
     * Pairs the id with a HomeRecurringTransfer summary.
     */
    @JsonClass(generateAdapter = true)
    public data class RecurringTransfer(
        val contentId: ContentId,
        val recurringTransferSummary: HomeRecurringTransfer,
    ) : RecurringTransferTileContent(contentId = contentId) {
    }
}
