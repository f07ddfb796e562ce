/*
 * How often an automation repeats; FallbackEnum maps any unrecognized JSON name to
 * AUTOMATION_FREQUENCY_UNSPECIFIED instead of failing.
 */
package com.velvomex.client.experiences.model.home

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "AUTOMATION_FREQUENCY_UNSPECIFIED")
enum class AutomationFrequency {
  AUTOMATION_FREQUENCY_UNSPECIFIED,
  AUTOMATION_FREQUENCY_DAILY,
  AUTOMATION_FREQUENCY_WEEKLY,
  AUTOMATION_FREQUENCY_BIWEEKLY,
  AUTOMATION_FREQUENCY_MONTHLY,
}
