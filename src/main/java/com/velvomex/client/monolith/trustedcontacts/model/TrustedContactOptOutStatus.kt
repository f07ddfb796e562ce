/*
 * One contact's opt-out record: JSON user_id and opted_out_at map to renamed fields, and optOutAt
 * is nullable.
 */
package com.velvomex.client.monolith.trustedcontacts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustedContactOptOutStatus(
    @Json(name = "user_id")
    val trustedUserId: Long,
    val id: Long,
    @Json(name = "opted_out_at")
    val optOutAt: String?
)
