/*
 * Converts a client account-status failure tile into the domain failure tile. Only the content id
 * carries over, and ContentIdMapper converts it.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.AccountStatusTileContent

class AccountStatusFailureMapper(
    private val contentIdMapper: ContentIdMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.AccountStatusTileContent.Failure) =
        AccountStatusTileContent.Failure(
            contentId = contentIdMapper.toContentId(clientModel.contentId)
        )
}
