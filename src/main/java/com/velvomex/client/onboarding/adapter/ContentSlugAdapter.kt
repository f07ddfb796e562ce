/*
 * Moshi reads each JSON string straight into a ContentSlug and writes one back as its wrapped
 * string.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.ContentSlug

class ContentSlugAdapter {

    @FromJson
    fun fromJson(slug: String) = ContentSlug(slug)

    @ToJson
    fun toJson(value: ContentSlug) = value.value
}
