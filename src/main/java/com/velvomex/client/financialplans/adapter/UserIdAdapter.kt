/*
 * Moshi adapter that wraps a decoded UUID into a UserId and writes a UserId back as its UUID
 * string.
 */
package com.velvomex.client.financialplans.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.financialplans.model.UserId
import java.util.UUID

internal class UserIdAdapter {
    @FromJson
    fun fromJson(id: UUID): UserId {
        return UserId(id)
    }

    @ToJson
    fun toJson(value: UserId): String {
        return value.uuid.toString()
    }
}
