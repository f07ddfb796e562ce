/*
 * Converts the recurring-transfer variant of the client tile content to the domain variant. It
 * converts the content id and turns the summary into a home recurring-transfer model through
 * HomeRecurringTransferMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferTileContent as RecurringTransferTileContentClientModel
import com.velvomex.features.checking.integration.model.RecurringTransferTileContent as RecurringTransferTileContentDomainModel

public class RecurringTransferTileContentMapper(
    private val contentIdMapper: ContentIdMapper,
    private val homeRecurringTransferMapper: HomeRecurringTransferMapper,
) {
    /**
     * Only the RecurringTransfer subtype is accepted; the Failure variant of the same content type
     * goes through FailureTileContentMapper instead.
     */
    public fun toDomain(
        clientModel: RecurringTransferTileContentClientModel.RecurringTransfer,
    ): RecurringTransferTileContentDomainModel.RecurringTransfer =
        RecurringTransferTileContentDomainModel.RecurringTransfer(
            contentId = contentIdMapper.toContentId(clientModel.contentId),
            recurringTransferSummary = homeRecurringTransferMapper.toHomeRecurringTransfer(
                clientModel.recurringTransferSummary,
            ),
        )
}
