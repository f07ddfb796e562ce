/*
 * Turns a client BankCardTileContent.Failure into the feature's Failure variant, carrying over
 * only the content identifier after converting it through ContentIdMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.BankCardTileContent

class BankCardTileContentFailureMapper(
    private val contentIdMapper: ContentIdMapper,
) {
    fun fromClient(clientModel: com.velvomex.client.checking.model.BankCardTileContent.Failure): BankCardTileContent.Failure = BankCardTileContent.Failure(
        contentId = contentIdMapper.toContentId(clientModel.contentId),
    )
}
