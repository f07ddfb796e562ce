/*
 * Maps the JSON strings "front" and "back" to sides; FallbackEnum names UNKNOWN for unrecognized
 * strings.
 */
package com.velvomex.client.identity.model.document

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class DocumentSide {
  @field:Json(name = "front") FRONT,

  @field:Json(name = "back") BACK,

  @field:Json(name = "UNKNOWN") UNKNOWN
}
