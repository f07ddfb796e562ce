/*
 * Maps the JSON strings linked and noAccount to states, with @FallbackEnum naming UNKNOWN for
 * unrecognized values.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class SourceState {
    @Json(name = "linked")
    LINKED,
    @Json(name = "noAccount")
    NO_ACCOUNT,
    UNKNOWN
}
