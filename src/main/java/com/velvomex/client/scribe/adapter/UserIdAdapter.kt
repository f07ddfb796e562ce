package com.velvomex.client.scribe.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.scribe.model.UserId
import java.util.UUID

/**
 * Moshi adapter for serializing and deserializing [UserId] objects to and from JSON.
 * The `@FromJson` annotation indicates that this function is used for deserializing JSON to
 * `UserId`, and the `@ToJson` annotation indicates that this function is used for serializing
 * `UserId` to JSON.
 */
class UserIdAdapter {

    /**
     * Delegates UUID parsing to the UUID adapter registered alongside this one.
     */
    @FromJson
    fun fromJson(value: UUID): UserId = UserId(value)

    /**
     * Output is a bare JSON string, the same shape fromJson reads back.
     */
    @ToJson
    fun toJson(documentId: UserId): String = documentId.value.toString()

}
