/*
 * Lists the kinds of next step, with @Json giving each constant its string in JSON.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * When FallbackEnum's factory is registered with Moshi, unrecognised strings decode to UNKNOWN
 * instead of failing.
 */
@FallbackEnum(name = "UNKNOWN")
enum class TransferConfirmationNextStepType {
    @Json(name = "requestFullWithdrawal")
    FULL_WITHDRAWAL,
    @Json(name = "confirmAddress")
    CONFIRM_ADDRESS,
    @Json(name = "none")
    NONE,
    UNKNOWN,
}
