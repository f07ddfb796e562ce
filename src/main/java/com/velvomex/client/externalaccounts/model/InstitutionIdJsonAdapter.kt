/*
 * Maps an InstitutionId to and from a JSON object carrying one `uuid` member. The value goes
 * through the UUID adapter that Moshi supplies when this adapter is built. Unknown keys are
 * skipped during decoding, and a null or absent `uuid` makes decoding throw instead of producing
 * an InstitutionId.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * JSON adapter for [InstitutionId], handling the `{"uuid": "..."}` object representation.
 */
class InstitutionIdJsonAdapter(moshi: Moshi) : JsonAdapter<InstitutionId>() {

    private val options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): InstitutionId {
        var uuid: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only the key `uuid` matches index 0. Every other key, whatever its value type,
                // is skipped together with its value.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // After the closing brace, uuid is null only if the key never appeared, because a null
        // value has already thrown above.
        return InstitutionId(uuid ?: throw Util.missingProperty("uuid", "uuid", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InstitutionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * 35 = 21 prefix characters + 13 for InstitutionId + 1 parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("InstitutionId").append(')')
    }
}
