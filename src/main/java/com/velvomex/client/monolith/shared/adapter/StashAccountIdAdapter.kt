/*
 * Wraps a UUID, read through Moshi's UUID adapter, into StashAccountId. Writes the id back as the
 * UUID's hyphenated string.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.StashAccountId
import java.util.UUID

class StashAccountIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID) = StashAccountId(uuid)

    @ToJson
    fun toJson(value: StashAccountId) = value.value.toString()

}
