/*
 * Maps a ConnectionId to and from a JSON object with a single `uuid` member. The UUID text itself
 * is parsed and written by whatever UUID adapter the given Moshi supplies. Decoding ignores other
 * keys and keeps the last `uuid` seen; encoding writes only `uuid`.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * JSON adapter for [ConnectionId], handling the `{"uuid": "..."}` object representation.
 */
class ConnectionIdJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectionId>() {

    private val options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): ConnectionId {
        var uuid: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both a JSON null and a missing key end in an exception, so a returned
                // ConnectionId always has a UUID.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just after this object, so an enclosing
        // adapter can go on reading its own next key.
        reader.endObject()

        return ConnectionId(uuid ?: throw Util.missingProperty("uuid", "uuid", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ConnectionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * 34 = 21 prefix characters + 12 for ConnectionId + 1 parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ConnectionId").append(')')
    }
}
