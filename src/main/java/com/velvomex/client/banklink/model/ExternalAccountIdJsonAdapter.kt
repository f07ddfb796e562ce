/*
 * Converts ExternalAccountId to and from a JSON object holding a single "uuid" field, passing the
 * UUID value itself to the UUID adapter that the Moshi instance supplies. Reading scans the
 * object's names, skips unknown ones and rejects a null or absent uuid. Writing throws on a null
 * value instead of emitting JSON null.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class ExternalAccountIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalAccountId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): ExternalAccountId {
        var uuid: UUID? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns 0 for "uuid" and -1 for any other name, which is skipped together
            // with its value so extra fields are ignored; a repeated "uuid" key overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ExternalAccountId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalAccountId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExternalAccountId)"
}
