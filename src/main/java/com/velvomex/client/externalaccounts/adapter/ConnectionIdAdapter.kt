/*
 * Moshi adapter for ConnectionId. Reading takes a UUID, so the same Moshi instance needs a UUID
 * adapter; writing emits the UUID string.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.ConnectionId
import java.util.UUID

class ConnectionIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): ConnectionId {
        return ConnectionId(uuid)
    }

    @ToJson
    fun toJson(value: ConnectionId): String {
        return value.value.toString()
    }
}
