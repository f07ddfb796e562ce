/*
 * Defines the status values COMPLETE and UNKNOWN, and FallbackEnum names UNKNOWN as the fallback
 * constant.
 */
package com.velvomex.client.scribe.model.docupload

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class UpdateDocumentStatus {
  @Json(name = "COMPLETE")
  COMPLETE,

  @Json(name = "UNKNOWN")
  UNKNOWN,
}
