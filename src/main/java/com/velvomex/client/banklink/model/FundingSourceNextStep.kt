/*
 * Lists the JSON next-step codes as constants, with FallbackEnum naming UNKNOWN, which has no JSON
 * name, for unrecognized strings.
 */
package com.velvomex.client.banklink.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class FundingSourceNextStep {
    @Json(name = "missingAccountNumber")
    MISSING_ACCOUNT_NUMBER,

    @Json(name = "missingRoutingNumber")
    MISSING_ROUTING_NUMBER,

    @Json(name = "none")
    NONE,

    UNKNOWN
}
