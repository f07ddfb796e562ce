/*
 * One return figure: a float from value with its time_period; neither may be null.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Return(@Json(name = "value") val value: Float,
                  @Json(name = "time_period") val timePeriod: ReturnTimePeriod)
