package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * A retention offer's id. RetentionIdJsonAdapter reads it as a one-key "value" object;
 * RetentionIdAdapter writes the bare uuid.
 */
@JsonClass(generateAdapter = true)
data class RetentionId(
    @Json(name = "value") val value_: UUID
) {
    val uuid: UUID
        get() = value_
}
