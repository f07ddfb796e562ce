/*
 * Moshi adapter that reads a JSON string as a TipSlug and writes the slug text back unchanged.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.tip.TipSlug

class TipSlugAdapter {

    @FromJson
    fun fromJson(slug: String): TipSlug {
        return TipSlug(slug)
    }

    @ToJson
    fun toJson(value: TipSlug): String {
        return value.slug
    }
}
