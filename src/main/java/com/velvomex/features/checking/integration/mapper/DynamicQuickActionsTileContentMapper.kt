/*
 * Converts the quick-actions variant of the client tile content into the domain variant, passing
 * its content id and each action item through injected mappers.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.DynamicQuickActionsTileContent as DynamicQuickActionsTileContentClientModel
import com.velvomex.features.checking.integration.model.DynamicQuickActionsTileContent as DynamicQuickActionsTileContentDomainModel

public class DynamicQuickActionsTileContentMapper(
    private val contentIdMapper: ContentIdMapper,
    private val dynamicQuickActionMapper: DynamicQuickActionMapper,
) {
    /**
     * Only the QuickActions subtype is accepted, so the variant must already be matched before
     * this call; item order and count are kept.
     */
    public fun toDomain(
        clientModel: DynamicQuickActionsTileContentClientModel.QuickActions,
    ): DynamicQuickActionsTileContentDomainModel.QuickActions =
        DynamicQuickActionsTileContentDomainModel.QuickActions(
            contentId = contentIdMapper.toContentId(clientModel.contentId),
            items = clientModel.items.map { dynamicQuickActionMapper.toDomain(it) },
        )
}
