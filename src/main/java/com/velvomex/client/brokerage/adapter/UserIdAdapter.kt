/*
 * Reads a UserId from the UUID that Moshi's UUID adapter parses and serializes it as that UUID's
 * string form.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.UserId
import java.util.UUID

class UserIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): UserId {
        return UserId(uuid)
    }

    @ToJson
    fun toJson(value: UserId): String {
        return value.value.toString()
    }
}
