package com.velvomex.client.monolith.shared.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class VerificationNextStep {
  @Json(name = "documents") DOCUMENTS,
  @Json(name = "verification_fields") VERIFICATION_FIELDS,
  @Json(name = "call_stash") CALL_STASH,
  @Json(name = "critical_alert") CRITICAL_ALERT,
  @Json(name = "no_next_step") NO_NEXT_STEP,
  /**
   * UNKNOWN has no Json name, so it only arises as the declared fallback for unrecognised steps.
   */
  UNKNOWN
}
