package com.velvomex.client.referral.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Whether the referred user is complete or incomplete; unknown values fall back to [INCOMPLETE].
 */
@FallbackEnum(name = "INCOMPLETE")
enum class ReferredUserStatus {
    /**
     * Names are matched case-sensitively, so "COMPLETE" is not this constant and goes to the
     * fallback.
     */
    @Json(name= "complete")
    COMPLETE,
    @Json(name= "incomplete")
    INCOMPLETE
}
