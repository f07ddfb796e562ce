/*
 * Reads and writes QuestionId as a one-key JSON object. The UUID itself is handled by whatever
 * UUID adapter the given Moshi supplies. fromJson ignores unknown keys and fails if uuid is null
 * or absent, and toJson rejects a null value.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

class QuestionIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    /**
     * The capacity of 32 is the exact length of the result: 21 prefix characters, 10 for the name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("QuestionId").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and a repeated uuid key keeps the last value.
                0 -> uuid = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                    "uuid", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uUIDAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
