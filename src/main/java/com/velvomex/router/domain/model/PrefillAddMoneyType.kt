/*
 * Only ADD_MONEY_TO_DEBIT has a custom JSON name, addMoneyToDebit, and any unmatched value decodes
 * to UNKNOWN.
 */
package com.velvomex.router.domain.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class PrefillAddMoneyType {
    @Json(name = "addMoneyToDebit")
    ADD_MONEY_TO_DEBIT,
    DEFAULT,
    UNKNOWN
}
