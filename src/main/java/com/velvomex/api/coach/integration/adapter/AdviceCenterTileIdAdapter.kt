/*
 * Moshi adapter that writes an AdviceCenterTileId as its UUID's string and reads one back from a
 * UUID parsed by Moshi.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.AdviceCenterTileId
import java.util.UUID

internal class AdviceCenterTileIdAdapter {

    @ToJson
    fun toJson(value: AdviceCenterTileId): String = value.uuid.toString()

    @FromJson
    fun fromJson(uuid: UUID): AdviceCenterTileId = AdviceCenterTileId(uuid)
}
