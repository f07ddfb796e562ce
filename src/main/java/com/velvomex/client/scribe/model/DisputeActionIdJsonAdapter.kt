/*
 * Reads and writes DisputeActionId as a one-key JSON object such as {"value":"<uuid>"}, unlike
 * DisputeActionIdAdapter which writes the bare UUID string, and hands the UUID itself to the
 * adapter the given Moshi supplies.
 */
package com.velvomex.client.scribe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class DisputeActionIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisputeActionId>() {
    /**
     * selectName returns 0 for "value" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(${"DisputeActionId"})"

    override fun fromJson(reader: JsonReader): DisputeActionId {
        var value_: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated "value" key keeps the
            // last one read.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once rather than reaching the
                // missing-property check below.
                0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking the key, such as {}, throws a missing-property error.
        return DisputeActionId(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisputeActionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
