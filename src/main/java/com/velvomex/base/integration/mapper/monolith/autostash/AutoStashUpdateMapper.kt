/*
 * Converts an API auto-stash update into the monolith client's update model.
 */
package com.velvomex.base.integration.mapper.monolith.autostash

import com.velvomex.api.alnozo.model.AutoStashUpdate
import com.velvomex.client.monolith.autostash.model.AutoStashUpdate as MonolithAutoStashUpdate

class AutoStashUpdateMapper {

  /**
   * Frequency and next execution date are passed across unchanged with no mapper, and isPaused is
   * renamed to paused.
   */
  fun toClient(domainModel: AutoStashUpdate): MonolithAutoStashUpdate =
      MonolithAutoStashUpdate(
          frequency = domainModel.frequency,
          paused = domainModel.isPaused,
          nextExecutionDate = domainModel.nextExecutionDate
      )
}
