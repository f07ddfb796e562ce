/*
 * Wraps the domain card id's value unchanged in the bookmark client's CardId; BookmarksMapper uses
 * it when building bookmark payloads.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.CardId
import com.velvomex.client.monolith.bookmark.model.CardId as ExternalCardId

class CardIdMapper() {
    fun mapToExternal(domainModel: CardId): ExternalCardId {
        return ExternalCardId(
                id = domainModel.value
        )
    }
}
