/*
 * Reads and writes PlatformTierType as a JSON object with a single string key, type. Unknown keys
 * are skipped while reading, and a null or absent type raises a Moshi data exception. Writing
 * emits just that key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PlatformTierTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlatformTierType>() {
    private val options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    override fun fromJson(reader: JsonReader): PlatformTierType {
        reader.beginObject()

        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null here fails as an unexpected null; if the key never appears, missingProperty
                // fires after the object closes instead, so the two cases report different errors.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> Unit
            }
        }

        reader.endObject()

        return PlatformTierType(
            type = type ?: throw missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlatformTierType?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlatformTierType)"
}
