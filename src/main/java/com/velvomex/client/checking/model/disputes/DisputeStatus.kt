/*
 * Lists dispute states by wire name, for example "inProgress" reads as INVESTIGATION_IN_PROGRESS;
 * UNKNOWN is the declared fallback.
 */
package com.velvomex.client.checking.model.disputes

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class DisputeStatus {
  @Json(name = "evidenceNeeded")
  EVIDENCE_NEEDED,
  @Json(name = "signatureNeeded")
  SIGNATURE_NEEDED,
  @Json(name = "inProgress")
  INVESTIGATION_IN_PROGRESS,
  UNKNOWN
}
