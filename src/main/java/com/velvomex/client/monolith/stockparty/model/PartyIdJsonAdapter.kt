/*
 * Converts a PartyId to and from a JSON object with a single "value" field, and hands the UUID
 * itself to whichever adapter the supplied Moshi returns. fromJson reads the field into a local
 * and skips any unknown names. It builds the PartyId only after the whole object is read, so a
 * missing or null "value" fails with an exception.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class PartyIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartyId>() {
    /**
     * The options pre-encode the field name, so selectName returns 0 for "value" and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "value")

    public override fun fromJson(reader: JsonReader): PartyId {
        var value_: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartyId(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PartyId?) {
        // A null PartyId is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PartyId").append(')')
    }
}
