/*
 * Bank link states read from JSON strings; with the fallback adapter, unknown strings become
 * NO_ACCOUNT.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NO_ACCOUNT")
enum class FirstFundExternalBankState {
    @Json(name = "noAccount")
    NO_ACCOUNT,
    @Json(name = "pendingMicroDeposit")
    PENDING_MICRODEPOSIT,
    @Json(name = "linked")
    LINKED
}
