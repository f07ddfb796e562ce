/*
 * Converts BrowseCollection to and from a JSON object holding a header string and a list of tiles.
 * A String adapter and a list adapter for BrowseCollectionTile elements are obtained from Moshi
 * once at construction. Reading requires both keys with non-null values and skips any other key.
 * Writing always emits header first, then tiles.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrowseCollectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowseCollection>() {
    private val options: Options = Options.of("header", "tiles")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")
    /**
     * The element type is BrowseCollectionTile, so each tile is decoded by whatever adapter Moshi
     * holds for that type.
     */
    private val listOfBrowseCollectionTileAdapter: JsonAdapter<List<BrowseCollectionTile>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            BrowseCollectionTile::class.java,
        ),
        emptySet(),
        "tiles",
    )

    override fun toString(): String = "GeneratedJsonAdapter(BrowseCollection)"

    override fun fromJson(reader: JsonReader): BrowseCollection {
        reader.beginObject()
        var header: String? = null
        var tiles: List<BrowseCollectionTile>? = null
        while (reader.hasNext()) {
            // For example, an object with keys header, extra and tiles yields indexes 0, -1 and 1,
            // and the value of extra is skipped.
            when (reader.selectName(options)) {
                0 -> header = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> tiles = listOfBrowseCollectionTileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiles", "tiles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrowseCollection(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            tiles = tiles ?: throw Util.missingProperty("tiles", "tiles", reader),
        )
    }

    /**
     * Throws on null rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BrowseCollection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("tiles")
        listOfBrowseCollectionTileAdapter.toJson(writer, value.tiles)
        writer.endObject()
    }
}
