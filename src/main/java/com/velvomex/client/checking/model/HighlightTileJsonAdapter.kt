/*
 * Serializes HighlightTile as a JSON object with the keys type and value. The type goes through
 * the HighlightTileType enum adapter and the value through the TileValue adapter, both resolved
 * once when this adapter is built. fromJson requires both keys with non-null values and ignores
 * any others.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightTileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightTile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val typeAdapter: JsonAdapter<HighlightTileType> = moshi.adapter<HighlightTileType>(
        HighlightTileType::class.java, emptySet(), "type")

    private val `valueAdapter`: JsonAdapter<TileValue> = moshi.adapter<TileValue>(
        TileValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): HighlightTile {
        reader.beginObject()
        var type: HighlightTileType? = null
        // The local is named value__, and the null and missing errors report that name alongside
        // the JSON key value.
        var `value__`: TileValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)
                1 -> `value__` = `valueAdapter`.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence checks, so a malformed object fails on its structure
        // first.
        reader.endObject()
        return HighlightTile(
            type = type ?: throw Util.missingProperty(
                    "type", "type", reader),
            `value` = `value__` ?: throw Util.missingProperty(
                    "value__", "value", reader)
        )
    }

    /**
     * A null tile throws here, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: HighlightTile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("value")
        `valueAdapter`.toJson(writer, value.`value`)
        writer.endObject()
    }

    /**
     * 35 is the length of GeneratedJsonAdapter(HighlightTile): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HighlightTile").append(')')
    }
}
