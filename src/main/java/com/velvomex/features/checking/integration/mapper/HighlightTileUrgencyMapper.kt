/*
 * Maps each client highlight urgency, NONE, LOW or HIGH, to the domain value of the same name.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.HighlightTileUrgency
import com.velvomex.client.checking.model.HighlightTileUrgency as ClientHighlightTileUrgency

class HighlightTileUrgencyMapper {
    /**
     * An expression when without else, so a new client urgency breaks compilation instead of
     * falling through.
     */
    fun toDomain(clientModel: ClientHighlightTileUrgency) = when (clientModel) {
        ClientHighlightTileUrgency.NONE -> HighlightTileUrgency.NONE
        ClientHighlightTileUrgency.LOW -> HighlightTileUrgency.LOW
        ClientHighlightTileUrgency.HIGH -> HighlightTileUrgency.HIGH
    }
}
