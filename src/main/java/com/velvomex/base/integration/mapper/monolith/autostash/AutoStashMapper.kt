/*
 * Assembles the API AutoStash from a monolith auto stash, converting the frequency and each
 * allocation through the injected mappers.
 */
package com.velvomex.base.integration.mapper.monolith.autostash

import com.velvomex.api.alnozo.model.AutoStash
import com.velvomex.client.monolith.autostash.model.AutoStash as MonolithAutoStash

class AutoStashMapper(
    private val autoStashFrequencyMapper: AutoStashFrequencyMapper,
    private val autoStashAllocationMapper: AutoStashAllocationMapper
) {

  /**
   * Arguments go by position in this order: frequency, previous execution, next execution, paused,
   * total allocated amount, allocations. Allocations keep their source order, and an empty list
   * gives an empty list.
   */
  fun toDomain(clientModel: MonolithAutoStash): AutoStash =
      AutoStash(
          autoStashFrequencyMapper.toDomain(clientModel.frequency),
          clientModel.previousExecution,
          clientModel.nextExecution,
          clientModel.paused,
          clientModel.totalAllocatedAmount,
          clientModel.allocations.map(autoStashAllocationMapper::toDomain)
      )
}
