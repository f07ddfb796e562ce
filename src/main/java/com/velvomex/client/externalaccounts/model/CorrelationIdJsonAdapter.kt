/*
 * Reads and writes a CorrelationId as a JSON object whose `uuid` key carries the identifier.
 * fromJson collects that key into a local, skips any other member and checks for presence only
 * once the object is closed. toJson refuses null and otherwise always writes an object with
 * exactly one member.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * JSON adapter for [CorrelationId], delegating UUID serialization to the [UUID] adapter
 * registered with Moshi.
 *
 * Example: `{"uuid":"a1b2c3d4-..."}` -> `CorrelationId(uuid=a1b2c3d4-...)`
 */
class CorrelationIdJsonAdapter(moshi: Moshi) : JsonAdapter<CorrelationId>() {

    private val options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): CorrelationId {
        var uuid: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit `"uuid": null` throws here instead of being left for the
                // missing-property check below.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // `{"other":1}` reaches this line with uuid still null and fails as a missing property.
        return CorrelationId(uuid ?: throw Util.missingProperty("uuid", "uuid", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CorrelationId?) {
        // Null input is rejected here; callers that need nulls wrap this adapter with nullSafe(),
        // as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * 35 = 21 prefix characters + 13 for CorrelationId + 1 parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CorrelationId").append(')')
    }
}
