package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

/**
 * Allocations decode as SetScheduleConfirmAllocation, in the order given.
 */
@JsonClass(generateAdapter = true)
public data class SetScheduleConfirmData(
  public val frequency: SetScheduleFrequency,
  public val allocations: List<SetScheduleConfirmAllocation>,
)
