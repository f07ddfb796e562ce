/*
 * Reads and writes LearnPostResponse as a JSON object whose required "posts" key holds an array of
 * LearnPost. The list adapter is built from a parameterized List<LearnPost> type, so Moshi parses
 * the array and hands each element to its LearnPost adapter. Unknown keys are skipped, a null or
 * absent "posts" throws, and toJson emits only the one key.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LearnPostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LearnPostResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("posts")

    /**
     * newParameterizedType keeps LearnPost as the element type, which a plain List class would
     * lose to type erasure.
     */
    private val postsAdapter: JsonAdapter<List<LearnPost>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LearnPost::class.java), emptySet(), "posts")

    override fun fromJson(reader: JsonReader): LearnPostResponse {
        var posts: List<LearnPost>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    posts = postsAdapter.fromJson(reader)
                    // An empty array passes and yields an empty list; only a JSON null is
                    // rejected.
                    if (posts == null) {
                        throw Util.unexpectedNull("posts", "posts",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if no "posts" key was seen in the object.
        return LearnPostResponse(
            posts = posts ?: throw Util.missingProperty("posts", "posts", reader)
        )
    }

    /**
     * Null input is refused; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LearnPostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posts")
        postsAdapter.toJson(writer, value_.posts)
        writer.endObject()
    }

    /**
     * 39 is the result length: 21 for "GeneratedJsonAdapter(", 17 for "LearnPostResponse" and 1
     * for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LearnPostResponse").append(')')
    }
}
