/*
 * Converts the bookmark client's toggle response to the domain one by passing its toggle state
 * through BookmarkToggleMapper, whose mapToExternal takes the client value and returns the domain
 * value.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.ToggleResponse
import com.velvomex.client.monolith.bookmark.model.ToggleResponse as ExternalToggleResponse

class ToggleResponseMapper(
        private val bookmarkToggleMapper: BookmarkToggleMapper
) {
    fun mapToDomain(externalModel: ExternalToggleResponse): ToggleResponse {
        return ToggleResponse(
                toggle = bookmarkToggleMapper.mapToExternal(externalModel.toggle)
        )
    }
}
