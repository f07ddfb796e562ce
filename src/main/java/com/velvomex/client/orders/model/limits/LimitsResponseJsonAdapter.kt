/*
 * Reads and writes a JSON object whose only known key, limit, is decoded by the Limit adapter
 * taken from Moshi, and skips other keys. The limit key is required and may not be null.
 */
package com.velvomex.client.orders.model.limits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LimitsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limit")

    private val limitAdapter: JsonAdapter<Limit> = moshi.adapter(Limit::class.java,
            emptySet(), "limit")

    /**
     * Capacity 36 equals the length of "GeneratedJsonAdapter(LimitsResponse)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LimitsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LimitsResponse {
        var limit: Limit? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for limit and -1 for anything else.
            when (reader.selectName(options)) {
                0 -> {
                    // If limit appears more than once, the last value wins.
                    limit = limitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs after endObject, so {} fails with a missing limit property.
        return LimitsResponse(
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LimitsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("limit")
        limitAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
