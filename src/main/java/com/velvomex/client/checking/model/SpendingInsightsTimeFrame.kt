/*
 * Spending-insight periods read from the JSON names week and month, with unknown names falling
 * back to MONTH.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "MONTH")
public enum class SpendingInsightsTimeFrame {
  @Json(name = "week") WEEK,
  @Json(name = "month") MONTH
}
