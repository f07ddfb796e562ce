package com.velvomex.client.monolith.learn.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.learn.model.LearnPostId

/**
 * Adapter class for the [LearnPostId] entity
 *
 * This class allows for the conversion of incoming json that consists of a post
 * id column across native types and [LearnPostId] types.
 *
 */
class LearnPostIdAdapter {

    /**
     * Methods from adapter to translate learn post ids from json to a custom [LearnPostId] object.
     *
     * @param id The learn post id value read from json.
     * @return A new [LearnPostId] that stores that value
     */
    @FromJson
    fun fromJson(id: Int): LearnPostId = LearnPostId(id)

    /**
     * Methods from adapter to translate learn post ids from [LearnPostId] objects to a [String] to send
     * in the outgoing json calls.
     *
     * @param value The [LearnPostId] value to convert to the string value.
     * @return The string value of the id wrapped inside the [LearnPostId]
     */
    @ToJson
    fun toJson(value: LearnPostId): String = value.id.toString()
}
