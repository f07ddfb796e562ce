/*
 * Weekdays Monday through Friday for an automation; with FallbackEnum, unrecognized JSON names
 * decode to AUTOMATION_DAY_UNSPECIFIED.
 */
package com.velvomex.client.experiences.model.home

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "AUTOMATION_DAY_UNSPECIFIED")
enum class AutomationDay {
  AUTOMATION_DAY_MONDAY,
  AUTOMATION_DAY_TUESDAY,
  AUTOMATION_DAY_WEDNESDAY,
  AUTOMATION_DAY_THURSDAY,
  AUTOMATION_DAY_FRIDAY,
  AUTOMATION_DAY_UNSPECIFIED,
}
