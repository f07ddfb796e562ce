/*
 * Maps a client quick action to the domain one. The id is wrapped by QuickActionIdMapper, while
 * the title, url, analytics id and the enabled and primary flags are copied as they are.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DynamicQuickAction

class DynamicQuickActionMapper(
    private val quickActionIdMapper: QuickActionIdMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.DynamicQuickAction) =
        DynamicQuickAction(
            id = quickActionIdMapper.toDomain(clientModel.id),
            title = clientModel.title,
            url = clientModel.url,
            analyticsId = clientModel.analyticsId,
            isEnabled = clientModel.isEnabled,
            isPrimary = clientModel.isPrimary
        )
}
