/*
 * Pairs the domain card from CardMapper with an optional warning from WarningMapper to form a
 * CardBasicResponse; a missing client warning leaves warning null.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.CardBasicDetails as ClientCardBasicDetails
import com.velvomex.features.invest.card.domain.model.CardBasicResponse

class CardBasicDetailsMapper(
    private val cardMapper: CardMapper,
    private val warningMapper: WarningMapper,
) {

    fun map(clientModel: ClientCardBasicDetails): CardBasicResponse =
        CardBasicResponse(
            card = cardMapper.toDomainCard(clientModel.card),
            warning = clientModel.warning?.let { warningMapper.map(it) }
        )

}
