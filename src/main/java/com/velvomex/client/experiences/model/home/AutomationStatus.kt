/*
 * Automation states active, paused or off; unknown JSON names decode to
 * AUTOMATION_STATUS_UNSPECIFIED through FallbackEnum.
 */
package com.velvomex.client.experiences.model.home

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "AUTOMATION_STATUS_UNSPECIFIED")
enum class AutomationStatus {
  AUTOMATION_STATUS_ACTIVE,
  AUTOMATION_STATUS_PAUSED,
  AUTOMATION_STATUS_OFF,
  AUTOMATION_STATUS_UNSPECIFIED,
}
