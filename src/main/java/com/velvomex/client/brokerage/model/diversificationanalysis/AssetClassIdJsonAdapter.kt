/*
 * Converts AssetClassId to and from a JSON object that holds a single "value" key. It hands the
 * UUID itself to the UUID adapter that the Moshi instance supplies. fromJson skips any other keys
 * and requires "value" to be present and non-null. toJson writes that one key back inside an
 * object, so the id is never written as a bare string.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AssetClassIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssetClassId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "value")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AssetClassId").append(')')
    }

    override fun fromJson(reader: JsonReader): AssetClassId {
        var value_: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "value", the only option; -1 covers every other key.
            when (reader.selectName(options)) {
                0 -> value_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached when the object had no "value" key at all, such as {}; an explicit null has
        // already failed inside the loop.
        value_ ?: throw Util.missingProperty("value__", "value", reader)

        return AssetClassId(
            value = value_,
        )
    }

    /**
     * A null AssetClassId is rejected here, so callers that may hold null must use this adapter
     * through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AssetClassId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        uuidAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
