/*
 * Maps the monolith auto-stash frequency enum to the API's frequency enum, one constant for
 * another of the same name.
 */
package com.velvomex.base.integration.mapper.monolith.autostash

import com.velvomex.api.alnozo.util.AutoStashFrequency
import com.velvomex.client.monolith.autostash.model.AutoStashFrequency as MonolithAutoStashFrequency

class AutoStashFrequencyMapper {

  /**
   * The `when` covers MONTHLY, BI_WEEKLY and WEEKLY with no else branch, so a new monolith
   * frequency must get a branch here before this compiles.
   */
  fun toDomain(model: MonolithAutoStashFrequency) : AutoStashFrequency {
    return when(model) {
      MonolithAutoStashFrequency.MONTHLY -> AutoStashFrequency.MONTHLY
      MonolithAutoStashFrequency.BI_WEEKLY -> AutoStashFrequency.BI_WEEKLY
      MonolithAutoStashFrequency.WEEKLY -> AutoStashFrequency.WEEKLY
    }
  }
}
