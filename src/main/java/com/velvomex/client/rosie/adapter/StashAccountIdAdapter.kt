package com.velvomex.client.rosie.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.rosie.model.StashAccountId

import java.util.UUID

/**
 * Used to parse from UUID to {@link StashAccountId}.
 */
class StashAccountIdAdapter {

    /**
     * Reading relies on a UUID adapter registered on the same Moshi.
     */
    @FromJson
    fun fromJson(uuid: UUID) = StashAccountId(uuid)

    @ToJson
    fun toJson(value: StashAccountId) = value.value.toString()
}
