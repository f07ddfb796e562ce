/*
 * Maps every card in a monolith card list through CardMapper into an API CardsResponse, keeping
 * their order.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.CardsResponse
import com.velvomex.client.monolith.cards.model.CardsResponse as MonolithCardsResponse

class CardsResponseMapper(
    private val cardMapper: CardMapper
) {

  fun toDomain(clientModel: MonolithCardsResponse): CardsResponse =
      CardsResponse(
          cards = clientModel.cards.map(cardMapper::toDomain)
      )
}
