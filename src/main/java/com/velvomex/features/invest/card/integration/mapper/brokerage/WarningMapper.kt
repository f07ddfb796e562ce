/*
 * Builds a card warning from a client warning, mapping its type through WarningTypeMapper and
 * copying title, message and url unchanged; CardBasicDetailsMapper calls this when a warning
 * exists.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.warning.Warning as ClientWarning
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning

class WarningMapper(
    private val warningTypeMapper: WarningTypeMapper,
) {

    fun map(clientModel: ClientWarning): CardWarning = CardWarning(
        type = warningTypeMapper.map(clientModel.type),
        title = clientModel.title,
        message = clientModel.message,
        url = clientModel.url
    )

}
