/*
 * Reads a StashAccountId from a UUID parsed by Moshi's UUID adapter and writes the wrapped uuid
 * field out as text.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.StashAccountId
import java.util.UUID

class StashAccountIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): StashAccountId {
        return StashAccountId(uuid)
    }

    @ToJson
    fun toJson(value: StashAccountId): String {
        return value.uuid.toString()
    }
}
