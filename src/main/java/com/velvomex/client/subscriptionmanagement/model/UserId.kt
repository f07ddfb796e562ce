/*
 * Wraps a user's UUID as a single-field JSON object.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UserId(
    val uuid: UUID
)
