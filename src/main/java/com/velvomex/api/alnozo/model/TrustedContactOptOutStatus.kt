/*
 * Moshi-decoded record in which user_id and id are required longs and opted_out_at is an optional
 * string.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustedContactOptOutStatus(
    @Json(name = "user_id") val trustedUserId: Long,
    val id: Long,
    @Json(name = "opted_out_at") val optOutAt: String?,
)
