/*
 * Wraps a single monolith card, converted by CardMapper, in an API TickerResponse. Unlike the card
 * list response, it holds one card rather than a list.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.TickerResponse
import com.velvomex.client.monolith.cards.model.TickerResponse as MonolithTickerResponse

class TickerResponseMapper(
    private val cardMapper: CardMapper
) {

  fun toDomain(clientModel: MonolithTickerResponse): TickerResponse =
      TickerResponse(
          card = cardMapper.toDomain(clientModel.card)
      )
}
