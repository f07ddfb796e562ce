package com.velvomex.client.monolith.learn.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.learn.model.LearnSearchPostSlug

/**
 * Adapter class for the [LearnSearchPostSlug] entity
 *
 * This class allows for the conversion of incoming json that consists of a learn search slug column across
 * native types and [LearnSearchPostSlug] types.
 *
 */
class LearnSearchPostSlugAdapter {

    /**
     * Methods from adapter to translate learn post slug from json to a custom [LearnSearchPostSlug] object.
     *
     * @param slug The learn post slug value read from json.
     * @return A new [LearnSearchPostSlug] that stores that value
     */
    @FromJson
    fun fromJson(slug: String): LearnSearchPostSlug = LearnSearchPostSlug(slug)

    /**
     * Methods from adapter to translate learn post slug from [LearnSearchPostSlug] objects to a primitive [String] to send
     * in the outgoing json calls.
     *
     * @param slug The [LearnSearchPostSlug] value to convert to the string value.
     * @return The string value wrapped inside the [LearnSearchPostSlug]
     */
    @ToJson
    fun toJson(slug: LearnSearchPostSlug): String = slug.slug
}
