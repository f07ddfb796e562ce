/*
 * Pairs a required string id with a required esignedAt timestamp, and its Moshi adapter is
 * generated.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
public data class UserEsignature(
    public val id: String,
    public val esignedAt: ZonedDateTime,
)
