/*
 * Maps the history item kind from its lowercase JSON string, with UNKNOWN as the fallback.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class AccountHistoryItemType {
  @Json(name = "transaction")
  TRANSACTION,
  @Json(name = "transfer")
  TRANSFER,
  @Json(name = "automated_withdrawal")
  AUTOMATED_WITHDRAWAL,
  @Json(name = "order")
  ORDER,
  UNKNOWN,
}
