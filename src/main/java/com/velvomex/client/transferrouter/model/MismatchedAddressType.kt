/*
 * Account kinds for a mismatch. Any string other than "invest" or "debit" falls back to UNKNOWN,
 * which is spelled "UNKNOWN" in JSON.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class MismatchedAddressType {
    @Json(name = "invest")
    INVEST,
    @Json(name = "debit")
    DEBIT,
    UNKNOWN,
}
