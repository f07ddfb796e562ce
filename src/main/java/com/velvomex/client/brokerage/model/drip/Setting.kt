/*
 * Enum values appear in JSON as the lowercase strings "on" and "off".
 */
package com.velvomex.client.brokerage.model.drip

import com.squareup.moshi.Json

enum class Setting {
  @Json(name = "on")
  ON,

  @Json(name = "off")
  OFF,
  ;
}
