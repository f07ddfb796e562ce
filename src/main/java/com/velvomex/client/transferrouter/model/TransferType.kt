/*
 * Two transfer kinds, read and written in JSON as amount and fullWithdrawal.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json

enum class TransferType {
  @Json(name = "amount")
  AMOUNT,

  @Json(name = "fullWithdrawal")
  FULL_WITHDRAWAL
}
