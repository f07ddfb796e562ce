/*
 * Converts DismissTileRequest to and from a JSON object with one required key, tile_id, whose
 * value goes through the TileId adapter that Moshi supplies. Reading ignores other keys. Writing
 * throws on a null request instead of emitting JSON null.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.home.TileId
import java.io.IOException

class DismissTileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DismissTileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tile_id")
    private val tileIdAdapter: JsonAdapter<TileId> = moshi.adapter(TileId::class.java, emptySet(), "tileId")

    override fun toString(): kotlin.String = buildString(40) { append("GeneratedJsonAdapter(").append("DismissTileRequest").append(')') }

    override fun fromJson(reader: JsonReader): DismissTileRequest {
        var tileId: TileId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected as soon as it is read, even if an earlier tile_id held a
                // valid value.
                0 -> tileId = tileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileId", "tile_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent tile_id leaves the local null, so construction fails with missingProperty
        // naming both tileId and tile_id.
        return DismissTileRequest(
            tileId = tileId ?: throw Util.missingProperty("tileId", "tile_id", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DismissTileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tile_id")
        tileIdAdapter.toJson(writer, value_.tileId)
        writer.endObject()
    }
}
