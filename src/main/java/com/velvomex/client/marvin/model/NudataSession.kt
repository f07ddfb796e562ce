/*
 * Session record with an id, an expiry instant with its zone, and a hash, all required when
 * parsed.
 */
package com.velvomex.client.marvin.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NudataSession(val id: String,
                         val expiresAt: ZonedDateTime,
                         val hash: String
)
