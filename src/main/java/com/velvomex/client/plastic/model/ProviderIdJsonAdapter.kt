/*
 * Maps ProviderId to and from a JSON object holding one "uuid" key, whose value goes through a
 * UUID adapter obtained from Moshi when this adapter is built. Decoding ignores all other keys and
 * fails when "uuid" is absent or null; encoding writes only that key.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ProviderIdJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")


    /**
     * If Moshi has no adapter for UUID, constructing this class fails immediately.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
            moshi.adapter(
                UUID::class.java, emptySet(), "uuid")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ProviderId").append(')')
    }

    override fun fromJson(reader: JsonReader): ProviderId {
        reader.beginObject()
        var uuid: UUID? = null
        while (reader.hasNext()) {
            // Unrecognised names return -1, and the name plus its value are consumed so the loop
            // stays aligned on the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null uuid throws at once; with duplicate "uuid" keys, the last one read wins.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
            }
        }
        reader.endObject()
        // Reaching here with uuid still null means the key never appeared, e.g. {"id":"x"}, which
        // throws a missing-property error.
        return ProviderId(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProviderId?) {
        // Writing null is refused; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
