/*
 * Lists the next-step values; JSON emptyCardOrder maps to CARD_ORDER, and unrecognized strings
 * fall back to UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class HomeNextStep {
    @Json(name = "none") NONE,
    @Json(name = "emptyCardOrder") CARD_ORDER,
    @Json(name = "noSpendState") NO_SPEND_STATE,
    UNKNOWN
}
