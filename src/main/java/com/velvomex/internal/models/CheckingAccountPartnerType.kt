/*
 * Maps the lowercase JSON strings greendot, core and unknown to these constants through @Json
 * names.
 */
package com.velvomex.internal.models

import com.squareup.moshi.Json

enum class CheckingAccountPartnerType {
  @Json(name = "greendot")
  GREENDOT,
  @Json(name = "core")
  CORE,
  @Json(name = "unknown")
  UNKNOWN
}
