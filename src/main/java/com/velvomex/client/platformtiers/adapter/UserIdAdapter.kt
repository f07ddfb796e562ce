/*
 * Moshi adapter pair that reads a UUID into UserId and writes a UserId back as the UUID's string
 * form.
 */
package com.velvomex.client.platformtiers.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.platformtiers.model.UserId
import java.util.UUID

class UserIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): UserId = UserId(uuid = uuid)

    @ToJson
    fun toJson(value: UserId): String = value.uuid.toString()
}
