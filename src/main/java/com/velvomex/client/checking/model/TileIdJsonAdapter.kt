/*
 * Converts TileId to and from a JSON object whose single required property is uuid, decoded by
 * whatever UUID adapter the Moshi instance provides. Reading ignores other names and fails if uuid
 * is null or absent. Writing emits {"uuid": ...} through the same adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class TileIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TileId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    /**
     * The lookup throws, and this adapter cannot be constructed, if the Moshi instance has no UUID
     * adapter.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
        kotlin.collections.emptySet(), "uuid")

    /**
     * The uuid value's JSON form is whatever uuidAdapter accepts. This method only requires that
     * the value be present and not null.
     */
    override fun fromJson(reader: JsonReader): TileId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TileId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TileId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * The capacity 28 is exact: 21 for the prefix, 6 for TileId and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("TileId").append(')')
        }

}
