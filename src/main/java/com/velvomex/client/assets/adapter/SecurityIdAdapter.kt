/*
 * Moshi adapter that reads a UUID JSON value into a SecurityId and writes it back as the UUID's
 * string form.
 */
package com.velvomex.client.assets.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.assets.model.SecurityId
import java.util.UUID

class SecurityIdAdapter {

    @FromJson
    fun fromJson(id: UUID): SecurityId {
        return SecurityId(id)
    }

    @ToJson
    fun toJson(value: SecurityId): String {
        return value.uuid.toString()
    }
}
