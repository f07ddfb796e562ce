/*
 * Wraps a UUID read by Moshi's UUID adapter into a TagId and writes the UUID back as a string.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.tag.TagId
import java.util.UUID

class TagIdAdapter {

    @FromJson
    fun fromJson(id: UUID): TagId {
        return TagId(id)
    }

    @ToJson
    fun toJson(id: TagId): String {
        return id.value.toString()
    }
}
