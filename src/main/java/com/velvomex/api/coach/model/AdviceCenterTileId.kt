/*
 * Wraps a tile UUID, so the generated adapter reads and writes it as an object with a "uuid"
 * field.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AdviceCenterTileId(
  val uuid: UUID
)
