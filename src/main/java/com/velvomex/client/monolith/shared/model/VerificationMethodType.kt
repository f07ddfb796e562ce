package com.velvomex.client.monolith.shared.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Maps the JSON strings cx_review and dalratix_idv. When the fallback adapter is registered,
 * unrecognized strings decode as CX_REVIEW.
 */
@FallbackEnum(name = "CX_REVIEW")
enum class VerificationMethodType {
  @Json(name = "cx_review") CX_REVIEW,
  @Json(name = "dalratix_idv") DALRATIX
}
