/*
 * Holds an id, a zoned expiry time and a hash, all of them required.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NudataSession(
    val id: String,
    val expiresAt: ZonedDateTime,
    val hash: String
)
