/*
 * Maps a JSON UUID to UserId through Moshi's UUID adapter, and maps UserId back to its UUID
 * string.
 */
package com.velvomex.client.orders.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.orders.model.UserId
import java.util.UUID

internal class UserIdAdapter {
    @FromJson
    fun fromJson(id: UUID): UserId = UserId(id)

    @ToJson
    fun toJson(value: UserId): String = value.value.toString()
}
