/*
 * Maps the failure case of the client's highlight-tiles content to the feature's failure case.
 * Only its content id is kept, through ContentIdMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.HighlightTilesTileContent
import javax.inject.Inject
import com.velvomex.client.checking.model.HighlightTilesTileContent as ClientHighlightTilesTileContent

class HighlightTilesFailureMapper @Inject constructor(
    private val contentIdMapper: ContentIdMapper,
) {
    /**
     * Takes the Failure subtype directly, so the caller must already have told failure from
     * success. The success case goes to HighlightTilesTileContentMapper.
     */
    fun toHighlightTilesFailure(clientModel: ClientHighlightTilesTileContent.Failure): HighlightTilesTileContent.Failure =
        HighlightTilesTileContent.Failure(
            contentId = contentIdMapper.toContentId(clientModel = clientModel.contentId),
        )
}
