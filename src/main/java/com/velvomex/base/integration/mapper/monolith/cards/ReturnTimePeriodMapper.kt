/*
 * Maps the monolith return time period enum to the API one, each constant to the one of the same
 * name.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.ReturnTimePeriod
import com.velvomex.client.monolith.cards.model.ReturnTimePeriod as MonolithReturnTimePeriod

class ReturnTimePeriodMapper {

  /**
   * The `when` maps all seven constants, ONE_WEEK through SINCE_INCEPTION plus UNKNOWN, to the
   * constant of the same name. It has no else branch, so a new monolith period stops this from
   * compiling until it is mapped.
   */
  fun toDomain(model: MonolithReturnTimePeriod): ReturnTimePeriod {
    return when(model) {
      MonolithReturnTimePeriod.ONE_WEEK -> ReturnTimePeriod.ONE_WEEK
      MonolithReturnTimePeriod.ONE_MONTH -> ReturnTimePeriod.ONE_MONTH
      MonolithReturnTimePeriod.ONE_YEAR -> ReturnTimePeriod.ONE_YEAR
      MonolithReturnTimePeriod.FIVE_YEARS -> ReturnTimePeriod.FIVE_YEARS
      MonolithReturnTimePeriod.TEN_YEARS -> ReturnTimePeriod.TEN_YEARS
      MonolithReturnTimePeriod.SINCE_INCEPTION -> ReturnTimePeriod.SINCE_INCEPTION
      MonolithReturnTimePeriod.UNKNOWN -> ReturnTimePeriod.UNKNOWN
    }
  }
}
