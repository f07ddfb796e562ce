/*
 * Converts LearnSearchPostsResponse to and from a JSON object whose required "articles" key holds
 * an array of LearnSearchPost. Each array element goes through the adapter Moshi supplies for
 * LearnSearchPost, reached through a parameterized list type. On read, keys other than "articles"
 * are skipped; on write, only "articles" is emitted.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LearnSearchPostsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LearnSearchPostsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    /**
     * The parameterized type keeps LearnSearchPost as the element type, so each element is parsed
     * as that type rather than as an untyped value.
     */
    private val articlesAdapter: JsonAdapter<List<LearnSearchPost>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LearnSearchPost::class.java), emptySet(), "articles")

    override fun fromJson(reader: JsonReader): LearnSearchPostsResponse {
        var articles: List<LearnSearchPost>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    articles = articlesAdapter.fromJson(reader)
                    // [] yields an empty list and passes; only a JSON null for "articles" throws.
                    if (articles == null) {
                        throw Util.unexpectedNull("articles", "articles",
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
        // Checked after endObject, so an object without "articles" is read to its end before
        // failing.
        return LearnSearchPostsResponse(
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader)
        )
    }

    /**
     * Refuses null rather than writing a JSON null; nullSafe() is needed for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: LearnSearchPostsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        articlesAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }

    /**
     * 46 = 21 for "GeneratedJsonAdapter(" + 24 for "LearnSearchPostsResponse" + 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LearnSearchPostsResponse").append(')')
    }
}
