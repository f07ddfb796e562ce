/*
 * Copies a highlight tile call to action's action and title from the client model into the domain
 * model unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.HighlightTileCta
import com.velvomex.client.checking.model.HighlightTileCta as ClientHighlightTileCta

class HighlightTileCtaMapper {
    fun toDomain(clientModel: ClientHighlightTileCta) = HighlightTileCta(
        action = clientModel.action,
        title = clientModel.title,
    )
}
