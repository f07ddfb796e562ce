/*
 * Moshi adapter that wraps a JSON string in ContentId and writes the id property back out as that
 * same plain string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.ContentId

@Suppress("unused")
class ContentIdAdapter {

    @FromJson
    fun fromJson(id: String): ContentId {
        return ContentId(id)
    }

    @ToJson
    fun toJson(value: ContentId): String {
        return value.id
    }
}
