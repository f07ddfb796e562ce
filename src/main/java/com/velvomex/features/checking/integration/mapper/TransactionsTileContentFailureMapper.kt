package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.TransactionsTileContent as ClientTransactionsTileContentModel
import com.velvomex.features.checking.integration.model.TransactionsTileContent as InternalTransactionsTileContentModel

/**
 * Mapper from the client `TransactionsTileContent.Failure` model to the internal domain
 * `TransactionsTileContent.Failure`.
 *
 * @property contentIdMapper mapper from client content id to domain content id
 */
public class TransactionsTileContentFailureMapper(
    private val contentIdMapper: ContentIdMapper,
) {
    /**
     * Only the contentId is carried over, converted through contentIdMapper; no other field of the
     * client failure model is read.
     */
    public fun mapTransactionsTileContentFailure(
        clientModel: ClientTransactionsTileContentModel.Failure,
    ): InternalTransactionsTileContentModel.Failure =
        InternalTransactionsTileContentModel.Failure(
            contentId = contentIdMapper.toContentId(clientModel.contentId),
        )
}
