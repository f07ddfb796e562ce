/*
 * Converts the failure variant of the client recurring-transfer tile content to the domain failure
 * variant, which carries only the converted content id.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferTileContent as RecurringTransferTileContentClientModel
import com.velvomex.features.checking.integration.model.RecurringTransferTileContent as RecurringTransferTileContentDomainModel

public class FailureTileContentMapper(
    private val contentIdMapper: ContentIdMapper,
) {
    /**
     * Only the Failure subtype is accepted, and the content id is passed by position as the sole
     * argument.
     */
    public fun toDomain(
        clientModel: RecurringTransferTileContentClientModel.Failure,
    ): RecurringTransferTileContentDomainModel.Failure =
        RecurringTransferTileContentDomainModel.Failure(
            contentIdMapper.toContentId(clientModel.contentId),
        )
}
