/*
 * Lists money screens by JSON string; through FallbackEnum, strings matching none of the three
 * decode as UNKNOWN.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class ScreenType {
  @Json(name = "addMoney")
  ADD_MONEY,

  @Json(name = "moveMoney")
  MOVE_MONEY,

  @Json(name = "withdrawMoney")
  WITHDRAW_MONEY,

  UNKNOWN,
}
