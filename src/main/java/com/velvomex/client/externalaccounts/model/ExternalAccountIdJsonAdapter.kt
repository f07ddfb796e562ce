/*
 * Converts an ExternalAccountId to and from a JSON object keyed by `uuid`. One UUID adapter,
 * obtained from Moshi when this adapter is built, handles the value in both directions. Decoding
 * tolerates unknown keys and key order but requires a non-null `uuid`. Encoding always produces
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
 * JSON adapter for [ExternalAccountId], handling the `{"uuid": "..."}` object representation.
 *
 * Example: `{"uuid":"a1b2c3d4-e5f6-7890-abcd-ef1234567890"}` -> `ExternalAccountId(uuid=a1b2c3d4-...)`
 */
class ExternalAccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalAccountId>() {

    private val options = JsonReader.Options.of("uuid")

    /**
     * Resolved once here and reused on every call, so the UUID text format follows whichever UUID
     * adapter the given Moshi is configured with.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): ExternalAccountId {
        var uuid: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If `uuid` appears twice, the second value wins, because each match simply
                // reassigns the local.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after endObject, so a missing `uuid` is reported only once the whole object has
        // been read.
        return ExternalAccountId(uuid ?: throw Util.missingProperty("uuid", "uuid", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ExternalAccountId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * 39 = 21 prefix characters + 17 for ExternalAccountId + 1 parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExternalAccountId").append(')')
    }
}
