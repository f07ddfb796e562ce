/*
 * Lists the automation frequencies and their JSON strings, with UNSPECIFIED named as the fallback
 * for unknown strings.
 */
package com.velvomex.client.orders.model.automation

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNSPECIFIED")
enum class AutomationFrequencyType {
  @Json(name = "AUTOMATION_FREQUENCY_UNSPECIFIED")
  UNSPECIFIED,

  @Json(name = "AUTOMATION_FREQUENCY_DAILY")
  DAILY,

  @Json(name = "AUTOMATION_FREQUENCY_WEEKLY")
  WEEKLY,

  @Json(name = "AUTOMATION_FREQUENCY_BIWEEKLY")
  BIWEEKLY,

  @Json(name = "AUTOMATION_FREQUENCY_MONTHLY")
  MONTHLY
}
