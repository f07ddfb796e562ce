/*
 * Converts an AdviceCenterTileId to and from a JSON object whose only recognised member is "uuid".
 * The UUID itself is read and written by the UUID adapter that Moshi supplies. fromJson reads the
 * object, keeps the uuid, skips every other key and then builds the id; toJson writes the same
 * one-member shape back.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

// ktlint-disable filename
class AdviceCenterTileIdJsonAdapter(moshi: Moshi) : JsonAdapter<AdviceCenterTileId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    /**
     * Resolved once when the adapter is constructed and reused for every read and write.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun toString(): String {
        // The capacity of 40 is the exact label length: 21 characters for "GeneratedJsonAdapter(",
        // 18 for the type name and 1 for ")".
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("AdviceCenterTileId").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdviceCenterTileId {
        var uuid: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "uuid", the only entry in options. A JSON null here throws instead of
                // being stored, and a repeated key overwrites the earlier value.
                0 -> uuid =
                    uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uuid",
                        "uuid",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object has been consumed; if no "uuid" key appeared,
        // missingProperty throws instead of building an id.
        return AdviceCenterTileId(uuid
            ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdviceCenterTileId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uUIDAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
