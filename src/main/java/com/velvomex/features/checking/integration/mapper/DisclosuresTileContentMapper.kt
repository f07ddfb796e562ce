/*
 * Maps the client disclosures tile to the domain disclosures tile, which is built from nothing but
 * the content id converted by ContentIdMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DisclosuresTileContent

class DisclosuresTileContentMapper(
    private val contentIdMapper: ContentIdMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.DisclosuresTileContent.Disclosures) =
        DisclosuresTileContent.Disclosures(
            contentId = contentIdMapper.toContentId(clientModel.contentId)
        )
}
