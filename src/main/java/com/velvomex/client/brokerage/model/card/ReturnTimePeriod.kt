/*
 * Enumerates return periods and maps each one to its JSON label through @Json; unrecognized labels
 * fall back to UNKNOWN.
 */
package com.velvomex.client.brokerage.model.card

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(
  name = "UNKNOWN"
)
enum class ReturnTimePeriod {
  @Json(name = "Last 1 day")
  ONE_DAY,
  @Json(name = "Last 1 week")
  ONE_WEEK,
  @Json(name = "Last 1 month")
  ONE_MONTH,
  @Json(name = "Last 12 months")
  ONE_YEAR,
  @Json(name = "Last 3 years")
  THREE_YEARS,
  @Json(name = "Last 5 years")
  FIVE_YEARS,
  @Json(name = "Last 10 years")
  TEN_YEARS,
  @Json(name = "Last 15 years")
  FIFTEEN_YEARS,
  @Json(name = "Since inception")
  SINCE_INCEPTION,
  UNKNOWN
}
