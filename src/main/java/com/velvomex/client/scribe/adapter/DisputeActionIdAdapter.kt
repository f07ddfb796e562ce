package com.velvomex.client.scribe.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.scribe.model.DisputeActionId
import java.util.UUID

/**
 * Moshi adapter for serializing and deserializing [DisputeActionId] objects to and from JSON.
 * The `@FromJson` annotation indicates that this function is used for deserializing JSON to
 * `DisputeActionId`, and the `@ToJson` annotation indicates that this function is used for serializing
 * `DisputeActionId` to JSON.
 */
class DisputeActionIdAdapter {
    /**
     * Takes a UUID instead of a String, so Moshi parses the JSON value with its registered UUID
     * adapter before wrapping it.
     */
    @FromJson
    fun fromJson(value: UUID): DisputeActionId = DisputeActionId(value)

    /**
     * Writes the id as a bare JSON string, not as an object with a "value" field.
     */
    @ToJson
    fun toJson(disputeActionId: DisputeActionId): String = disputeActionId.value.toString()

}
