package com.velvomex.client.monolith.learn.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.learn.model.LearnPostSlug

/**
 * Adapter class for the [LearnPostSlug] entity
 *
 * This class allows for the conversion of incoming json that consists of a post
 * slug column across native types and [LearnPostSlug] types.
 *
 */
class LearnPostSlugAdapter {

    /**
     * Methods from adapter to translate learn post slug from json to a custom [LearnPostSlug] object.
     *
     * @param slug The learn post slug value read from json.
     * @return A new [LearnPostSlug] that stores that value
     */
    @FromJson
    fun fromJson(slug: String): LearnPostSlug = LearnPostSlug(slug)

    /**
     * Methods from adapter to translate learn post slug from [LearnPostSlug] objects to a primitive [String] to send
     * in the outgoing json calls.
     *
     * @param slug The [LearnPostSlug] value to convert to the string value.
     * @return The string value wrapped inside the [LearnPostSlug]
     */
    @ToJson
    fun toJson(slug: LearnPostSlug): String = slug.slug
}
