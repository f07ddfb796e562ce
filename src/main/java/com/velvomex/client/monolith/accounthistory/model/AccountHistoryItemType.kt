/*
 * Lists the kinds of account history entries by their JSON strings, and FallbackEnum names UNKNOWN
 * as the fallback constant.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AccountHistoryItemType {
    @Json(name = "transaction") TRANSACTION,
    @Json(name = "transfer") TRANSFER,
    @Json(name = "automated_withdrawal") AUTOMATED_WITHDRAWAL,
    @Json(name = "order") ORDER,
    UNKNOWN
}
