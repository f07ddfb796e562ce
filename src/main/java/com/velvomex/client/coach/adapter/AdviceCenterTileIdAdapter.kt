/*
 * Lets Moshi read a JSON UUID into AdviceCenterTileId and write one back as its UUID string.
 */
package com.velvomex.client.coach.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.coach.model.AdviceCenterTileId
import java.util.UUID

class AdviceCenterTileIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID) = AdviceCenterTileId(uuid)

    @ToJson
    fun toJson(value: AdviceCenterTileId) = value.uuid.toString()
}
