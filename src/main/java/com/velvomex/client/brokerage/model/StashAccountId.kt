/*
 * Wraps a UUID, serialized under the JSON key "uuid".
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class StashAccountId(
    val uuid: UUID
)
