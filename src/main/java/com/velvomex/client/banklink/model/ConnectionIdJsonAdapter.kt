/*
 * Converts a ConnectionId to and from a JSON object with a single "uuid" field. The UUID itself is
 * read and written by whatever UUID adapter the supplied Moshi instance provides, so that
 * registration decides its text form. Unknown keys are skipped, and a missing or null uuid throws.
 * toJson rejects a null ConnectionId.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.UUID

class ConnectionIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    /**
     * This adapter is looked up at construction, so a Moshi without a UUID adapter fails when this
     * adapter is created rather than on the first read.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "uuid")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ConnectionId").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectionId = reader.run {
        beginObject()
        var uuid: UUID? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        ConnectionId(
            uuid = uuid ?: throw missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnectionId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("uuid")
            uuidAdapter.toJson(writer, value.uuid)
            endObject()
        }
    }
}
