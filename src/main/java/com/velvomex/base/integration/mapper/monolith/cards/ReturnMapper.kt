/*
 * Builds an API Return by copying the value and converting its time period through
 * ReturnTimePeriodMapper. CardMapper uses it for each top return.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.Return
import com.velvomex.client.monolith.cards.model.Return as MonolithReturn

class ReturnMapper(
    private val returnTimePeriodMapper: ReturnTimePeriodMapper
) {

  fun toDomain(clientModel: MonolithReturn): Return =
      Return(
          value = clientModel.value,
          timePeriod = returnTimePeriodMapper.toDomain(clientModel.timePeriod)
      )
}
