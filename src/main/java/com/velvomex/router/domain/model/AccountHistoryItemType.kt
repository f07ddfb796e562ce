/*
 * Maps account-history item kinds from lowercase JSON names, and FallbackEnum turns any
 * unrecognized value into UNKNOWN instead of failing the parse.
 */
package com.velvomex.router.domain.model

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
    UNKNOWN;
}
