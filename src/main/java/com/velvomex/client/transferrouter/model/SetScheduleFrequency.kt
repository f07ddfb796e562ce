/*
 * Schedule cadences; BI_WEEKLY is spelled "BI-WEEKLY" in JSON.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json

public enum class SetScheduleFrequency {
  MONTHLY,
  @Json(name = "BI-WEEKLY")
  BI_WEEKLY,
  WEEKLY,
}
