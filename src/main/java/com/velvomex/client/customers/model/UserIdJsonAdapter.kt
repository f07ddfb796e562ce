/*
 * Reads and writes UserId as a JSON object with one member, "uuid", whose value is handled by
 * whatever UUID adapter the given Moshi supplies. Parsing loops over the names, stores a matched
 * uuid and skips the rest, and serialisation emits exactly that one member.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class UserIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid")
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): UserId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with JsonDataException instead of waiting for the
                // missing-property check, and a repeated "uuid" key overwrites the earlier value.
                0 ->
                    uuid = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "uuid", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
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

    /**
     * Capacity 28 fits "GeneratedJsonAdapter(UserId)" exactly: 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("UserId").append(')') }
}
