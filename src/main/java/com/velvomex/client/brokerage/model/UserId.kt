/*
 * Wraps a UUID as a distinct type for user identifiers.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UserId(
    val value: UUID
)
