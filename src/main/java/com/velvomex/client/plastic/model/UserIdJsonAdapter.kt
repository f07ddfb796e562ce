/*
 * Reads and writes UserId as a JSON object with a single "uuid" key, relying on a UUID adapter
 * that Moshi provides at construction. Unknown keys are skipped on input, a null or missing uuid
 * causes an exception, and output contains only "uuid".
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")


    /**
     * The lookup happens once here, so a missing UUID adapter fails when this object is built.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(), "uuid")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("UserId").append(')') }

    override fun fromJson(reader: JsonReader): UserId {
        reader.beginObject()
        var uuid: UUID? = null
        while (reader.hasNext()) {
            // A -1 result means the name is not "uuid"; skipping both name and value keeps the
            // reader positioned on the next entry.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws; a repeated "uuid" key replaces the earlier value.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
            }
        }
        reader.endObject()
        // If no "uuid" was seen, for example with input {}, construction of UserId is abandoned
        // with a missing-property error.
        return UserId(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserId?) {
        // Null input is rejected; callers needing JSON null must apply nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
