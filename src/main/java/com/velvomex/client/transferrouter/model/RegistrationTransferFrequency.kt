/*
 * Lists transfer frequencies and their JSON strings; ONCE reads and writes as "oneTime".
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json

public enum class RegistrationTransferFrequency {
  @Json(name = "oneTime")
  ONCE,

  @Json(name = "weekly")
  WEEKLY,

  @Json(name = "biWeekly")
  BI_WEEKLY,

  @Json(name = "monthly")
  MONTHLY
}
