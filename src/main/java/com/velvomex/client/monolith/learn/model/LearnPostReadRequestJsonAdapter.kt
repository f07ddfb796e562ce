/*
 * Converts between LearnPostReadRequest and a JSON object with one required key, "slug", whose
 * value is handled by the adapter the given Moshi returns for LearnPostSlug. fromJson stores the
 * value in a local and builds the request only after the object closes, and toJson writes the same
 * single key back. Both adapters are looked up once in the constructor and reused on every call.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearnPostReadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LearnPostReadRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("slug")

    private val slugAdapter: JsonAdapter<LearnPostSlug> = moshi.adapter<LearnPostSlug>(LearnPostSlug::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): LearnPostReadRequest {
        var slug: LearnPostSlug? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options (0 for "slug") or -1
            // for any other name; if "slug" appears twice, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    slug = slugAdapter.fromJson(reader)
                    // A JSON null for "slug" throws here, so the constructor never sees a null
                    // slug.
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug",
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
        // A missing key is only detected here, after endObject has consumed the whole object.
        return LearnPostReadRequest(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LearnPostReadRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the output length: 21 for "GeneratedJsonAdapter(", 20 for
     * "LearnPostReadRequest" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LearnPostReadRequest").append(')')
    }
}
