/*
 * Named control and variant values parsed from hyphenated JSON strings; any other string decodes
 * to UNKNOWN.
 */
package com.velvomex.client.brokerage.model.stockback

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class Variant {
  @Json(name = "default-stock-back-control")
  CONTROL,

  @Json(name = "default-stock-back-variant1")
  VARIANT1,

  @Json(name = "default-stock-back-variant2")
  VARIANT2,

  UNKNOWN,
}
