/*
 * Lists the funding source kinds and names UNKNOWN as the fallback for unrecognised JSON strings.
 */
package com.velvomex.client.brokerage.model.orders

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class FundingSourceType {
    @Json(name = "internal")
    INTERNAL,

    @Json(name = "external")
    EXTERNAL,
    UNKNOWN,
}
