/*
 * Converts a UserId to and from a JSON object whose one key, uuid, holds a value read and written
 * by the UUID adapter that Moshi supplies. Decoding walks every key of the object, keeps the uuid,
 * skips all other keys, and fails if uuid is null or absent. Encoding writes that single key back.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class UserIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): UserId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "uuid" and -1 for any name not listed in options, so an
            // object like {"uuid": ..., "extra": 1} still decodes.
            when (reader.selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                    "uuid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so a missing uuid is reported
        // at the object's end.
        return UserId(uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("UserId").append(')')
    }
}
