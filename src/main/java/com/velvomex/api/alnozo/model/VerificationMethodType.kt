/*
 * Lists verification method types by JSON name; with FallbackEnum, unrecognized names read as
 * CX_REVIEW.
 */
package com.velvomex.api.alnozo.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "CX_REVIEW")
enum class VerificationMethodType {
    @Json(name = "cx_review")
    CX_REVIEW,

    @Json(name = "dalratix_idv")
    DALRATIX
}
