package com.velvomex.api.referral.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Represent the overall status of a referred user
 */
@FallbackEnum(name = "INCOMPLETE")
enum class ReferredUserStatus {
    @Json(name = "complete")
    COMPLETE,

    /**
     * Unrecognized status strings decode as INCOMPLETE, so renaming it breaks the fallback.
     */
    @Json(name = "incomplete")
    INCOMPLETE
}
