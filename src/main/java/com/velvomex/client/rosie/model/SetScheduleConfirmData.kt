package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

/**
 * List<Any> elements decode as plain maps, lists, strings, doubles or booleans.
 */
@JsonClass(generateAdapter = true)
public data class SetScheduleConfirmData(
  public val frequency: SetScheduleFrequency,
  public val allocations: List<Any>,
)
