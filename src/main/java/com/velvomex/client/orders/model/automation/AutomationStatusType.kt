/*
 * Lists automation states and their JSON strings, with UNSPECIFIED as the fallback for unknown
 * strings.
 */
package com.velvomex.client.orders.model.automation

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNSPECIFIED")
enum class AutomationStatusType {
  @Json(name = "AUTOMATION_STATUS_UNSPECIFIED")
  UNSPECIFIED,

  @Json(name = "AUTOMATION_STATUS_ACTIVE")
  ACTIVE,

  @Json(name = "AUTOMATION_STATUS_PAUSED")
  PAUSED,

  @Json(name = "AUTOMATION_STATUS_OFF")
  OFF
}
