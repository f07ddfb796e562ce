/*
 * Lets Moshi read a ContentSlug directly from a JSON string rather than an object, and writes it
 * back as that same string.
 */
package com.velvomex.api.subscribercontent.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.subscribercontent.model.content.ContentSlug

class SubscriberContentSlugAdapter {

    @FromJson
    fun fromJson(slug: String): ContentSlug {
        return ContentSlug(slug)
    }

    @ToJson
    fun toJson(value: ContentSlug): String {
        return value.slug
    }
}
