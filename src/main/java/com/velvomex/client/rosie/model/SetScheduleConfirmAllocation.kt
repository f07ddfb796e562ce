/*
 * One confirmed allocation: a Float amount for a given TickerId.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SetScheduleConfirmAllocation(
  public val amount: Float,
  public val tickerUUID: TickerId,
)
