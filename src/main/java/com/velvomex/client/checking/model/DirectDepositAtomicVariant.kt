package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Variant of the direct deposit home; unknown values fall back to [CONTROL].
 */
@FallbackEnum(name = "CONTROL")
enum class DirectDepositAtomicVariant {
    /**
     * Wire values are lowercase; unknown strings are meant to become CONTROL.
     */
    @Json(name = "show-atomic")
    SHOW_ATOMIC,
    @Json(name = "control")
    CONTROL
}
