/*
 * Lets Moshi read a ContentSectionId from a bare UUID value instead of an object, and writes it
 * back as the UUID's string form.
 */
package com.velvomex.api.subscribercontent.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.subscribercontent.model.content.ContentSectionId
import java.util.UUID

class ContentSectionIdAdapter {

    @FromJson
    fun fromJson(id: UUID): ContentSectionId {
        return ContentSectionId(id)
    }

    @ToJson
    fun toJson(value: ContentSectionId): String {
        return "${value.id}"
    }
}
