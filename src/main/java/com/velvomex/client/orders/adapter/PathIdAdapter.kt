/*
 * Moshi reads a PathId from a JSON UUID through Moshi's UUID adapter and writes its uuid as a
 * string.
 */
package com.velvomex.client.orders.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.orders.model.path.PathId
import java.util.UUID

internal class PathIdAdapter {
    @FromJson
    fun fromJson(id: UUID): PathId = PathId(id)

    @ToJson
    fun toJson(value: PathId): String = value.uuid.toString()
}
