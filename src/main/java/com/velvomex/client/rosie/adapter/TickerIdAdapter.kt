package com.velvomex.client.rosie.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.rosie.model.TickerId

import java.util.UUID

/**
 * Used to convert from a string returned to {@link TickerId}.
 */
class TickerIdAdapter {

    /**
     * UUID.fromString throws IllegalArgumentException on any string that is not a UUID.
     */
    @FromJson
    fun fromJson(id: String) = UUID.fromString(id).let(::TickerId)

    @ToJson
    fun toJson(value: TickerId) = value.value.toString()
}
