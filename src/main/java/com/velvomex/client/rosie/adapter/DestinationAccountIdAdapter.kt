package com.velvomex.client.rosie.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.rosie.model.banktransition.DestinationAccountId

import java.util.UUID

/**
 * Used to convert from a string returned to {@link DestinationAccountId}.
 */
class DestinationAccountIdAdapter {

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string, so the value is not
     * parsed.
     */
    @FromJson
    fun fromJson(id: String) = UUID.fromString(id).let(::DestinationAccountId)

    @ToJson
    fun toJson(value: DestinationAccountId) = value.value.toString()
}
