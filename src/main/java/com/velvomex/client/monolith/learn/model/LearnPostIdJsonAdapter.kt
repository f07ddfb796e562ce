/*
 * Reads and writes LearnPostId as a one-key JSON object such as {"id": 5}. LearnPostIdAdapter, by
 * contrast, reads a bare number. Unknown keys are skipped, and an id that is missing or null
 * throws.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

public class LearnPostIdJsonAdapter(moshi: Moshi) : JsonAdapter<LearnPostId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * 33 matches the length of "GeneratedJsonAdapter(LearnPostId)": 21 + 11 + 1.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LearnPostId").append(')')
    }

    public override fun fromJson(reader: JsonReader): LearnPostId {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With input {"id": 5, "x": 1}, "id" selects 0 and stores 5, "x" selects -1 and is
                // skipped, and the result is LearnPostId(5).
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearnPostId(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LearnPostId?) {
        // Null is refused; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
