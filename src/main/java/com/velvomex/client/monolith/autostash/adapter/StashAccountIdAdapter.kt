/*
 * Converts StashAccountId to and from JSON by reading a UUID with the Moshi instance's UUID
 * adapter and writing the UUID's string form.
 */
package com.velvomex.client.monolith.autostash.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.StashAccountId
import java.util.UUID

/**
 *  Moshi json adapter for [StashAccountId]
 */
class StashAccountIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID) =
        StashAccountId(uuid)

    @ToJson
    fun toJson(value: StashAccountId) =
        value.value.toString()
}
