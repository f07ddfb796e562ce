/*
 * Lists the weekdays an automation can run on, each mapped to its JSON string. UNSPECIFIED is
 * named as the fallback for strings that match no constant.
 */
package com.velvomex.client.orders.model.automation

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNSPECIFIED")
enum class AutomationDayType {
  @Json(name = "AUTOMATION_DAY_UNSPECIFIED")
  UNSPECIFIED,

  @Json(name = "AUTOMATION_DAY_MONDAY")
  MONDAY,

  @Json(name = "AUTOMATION_DAY_TUESDAY")
  TUESDAY,

  @Json(name = "AUTOMATION_DAY_WEDNESDAY")
  WEDNESDAY,

  @Json(name = "AUTOMATION_DAY_THURSDAY")
  THURSDAY,

  @Json(name = "AUTOMATION_DAY_FRIDAY")
  FRIDAY,

  @Json(name = "AUTOMATION_DAY_SATURDAY")
  SATURDAY,

  @Json(name = "AUTOMATION_DAY_SUNDAY")
  SUNDAY
}
