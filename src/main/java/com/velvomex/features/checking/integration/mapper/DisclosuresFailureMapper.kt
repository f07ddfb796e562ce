/*
 * Maps the client disclosures failure tile to the domain failure tile, carrying over only the
 * content id through ContentIdMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DisclosuresTileContent

class DisclosuresFailureMapper(
    private val contentIdMapper: ContentIdMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.DisclosuresTileContent.Failure) =
        DisclosuresTileContent.Failure(
            contentId = contentIdMapper.toContentId(clientModel.contentId)
        )
}
