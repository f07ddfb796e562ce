/*
 * Actions decoded from camel-case wire strings. When Moshi has the FallbackEnum factory
 * registered, an unrecognised string decodes as NONE instead of failing.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NONE")
enum class ActionRequired {
    
    @Json(name = "confirmMicros")
    CONFIRM_MICROS,
    
    @Json(name = "relink")
    RELINK,
    
    /**
     * The constant's name differs from its wire string, "unavailableLimitReached".
     */
    @Json(name = "unavailableLimitReached")
    UNAVAILABLE,
    
    @Json(name = "unavailableStashBank")
    UNAVAILABLE_STASH_BANK,
    
    @Json(name = "linkExternalDebit")
    LINK_EXTERNAL_DEBIT,
    
    @Json(name = "linkExternalBank")
    LINK_EXTERNAL_BANK,
    
    @Json(name = "none")
    NONE
    ;
}
