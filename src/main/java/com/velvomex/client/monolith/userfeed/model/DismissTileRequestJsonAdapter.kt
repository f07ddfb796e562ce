/*
 * Converts DismissTileRequest to and from a JSON object with a single tile_id entry. The TileId
 * value is delegated to whatever adapter the Moshi instance resolves for TileId. As a result, the
 * shape of tile_id (a bare string via TileIdAdapter or an object via TileIdJsonAdapter) depends on
 * what is registered.
 */
package com.velvomex.client.monolith.userfeed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DismissTileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DismissTileRequest>() {

    private val options = JsonReader.Options.of("tile_id")

    private val tileIdAdapter = moshi.adapter<TileId>(TileId::class.java, emptySet(), "tileId")

    override fun fromJson(reader: JsonReader): DismissTileRequest {
        var tileId: TileId? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tileId = tileIdAdapter.fromJson(reader)
                    // An explicit null for tile_id fails immediately, with an error that names
                    // both the Kotlin property and the JSON key.
                    if (tileId == null) {
                        throw Util.unexpectedNull("tileId", "tile_id", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DismissTileRequest(
            tileId = tileId ?: throw Util.missingProperty("tileId", "tile_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DismissTileRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("tile_id")
        tileIdAdapter.toJson(writer, value_.tileId)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DismissTileRequest")
        append(')')
    }
}
