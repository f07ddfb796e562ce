/*
 * Reads and writes PlatformTierType as a JSON object holding one required string key, type,
 * through a String adapter obtained from Moshi at construction. fromJson ignores other keys and
 * throws if type is absent or null, and toJson writes that one key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlatformTierTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlatformTierType>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("type"))

    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PlatformTierType"})"

    override fun fromJson(reader: JsonReader): PlatformTierType {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for type and -1 for any other key, and an unknown key is skipped
            // along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 ->
                    type =
                        typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                else -> continue
            }
        }
        reader.endObject()
        // A missing key throws missingProperty here, which differs from the unexpectedNull thrown
        // above for an explicit null such as {"type":null}.
        return PlatformTierType(
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlatformTierType?,
    ) {
        // Null input throws instead of emitting null; nullSafe() is the way to allow a null value.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
