/*
 * Moshi adapter that reads a UserId from a JSON UUID value and writes it back as the UUID string.
 */
package com.velvomex.client.experiences.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.experiences.model.UserId
import java.util.UUID

class UserIdAdapter {

    @FromJson
    fun fromJson(id: UUID): UserId = UserId(id)

    @ToJson
    fun toJson(value: UserId): String = value.uuid.toString()
}
