/*
 * Reads and writes DestinationAccountId as a JSON object with one "value" member holding a UUID,
 * which the UUID adapter obtained from Moshi decodes. The loop skips unrecognized members and
 * stores the matching value, and the id is built only once the object has been fully consumed.
 */
package com.velvomex.client.rosie.model.banktransition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID
import kotlin.collections.emptySet

/**
 * [JsonAdapter] for [DestinationAccountId].
 */
class DestinationAccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<DestinationAccountId>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): DestinationAccountId? {
        var value_: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "value", and -1 covers every other name, which is skipped along with its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Errors report "value__" as the property and "value" as the JSON name.
                    value_ =
                        valueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        return DestinationAccountId(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DestinationAccountId?,
    ) {
        // Null input is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("DestinationAccountId")
            // 42 = 21 + 20 + 1 characters.
            append(")")
        }
}
