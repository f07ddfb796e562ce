/*
 * Maps the lowercase JSON names of account history entries to constants, and FallbackEnum turns
 * any other name into UNKNOWN.
 */
package com.velvomex.api.liquidity

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AccountHistoryItemType {
    @Json(name = "transaction")
    TRANSACTION,
    @Json(name = "transfer")
    TRANSFER,
    @Json(name = "automated_withdrawal")
    AUTOMATED_WITHDRAWAL,
    @Json(name = "order")
    ORDER,
    UNKNOWN,;
}
