/*
 * Moshi adapter for SecurityId: it takes a UUID from the registered UUID adapter and writes back
 * that UUID's string form.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.SecurityId
import java.util.UUID

class SecurityIdAdapter {

    @FromJson
    fun fromJson(id: UUID): SecurityId {
        return SecurityId(id)
    }

    @ToJson
    fun toJson(id: SecurityId): String {
        return id.value.toString()
    }
}
