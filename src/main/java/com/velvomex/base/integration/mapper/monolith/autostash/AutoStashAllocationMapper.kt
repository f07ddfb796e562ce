/*
 * Turns a monolith auto-stash allocation into the API model by passing its card id, card name and
 * amount through unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.autostash

import com.velvomex.api.alnozo.model.AutoStashAllocation
import com.velvomex.base.integration.mapper.monolith.CardIdMapper
import com.velvomex.client.monolith.autostash.model.AutoStashAllocation as MonolithAutoStashAllocation

class AutoStashAllocationMapper(
    private val cardIdMapper: CardIdMapper
) {

  /**
   * The three values are passed by position, so they depend on AutoStashAllocation's parameter
   * order of card id, card name, amount.
   */
  fun toDomain(clientModel: MonolithAutoStashAllocation): AutoStashAllocation =
      AutoStashAllocation(
          clientModel.cardId,
          clientModel.cardName,
          clientModel.amount
      )
}
