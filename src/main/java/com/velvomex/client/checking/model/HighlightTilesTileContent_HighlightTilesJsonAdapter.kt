/*
 * Converts the HighlightTiles case to and from a JSON object with contentId and highlightTiles.
 * Each tile in the array is decoded by the HighlightTile adapter, which in turn uses the type and
 * value adapters, so one malformed tile fails the whole content. Both keys must be present and
 * non-null, and unknown keys are skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightTilesTileContent_HighlightTilesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightTilesTileContent.HighlightTiles>() {
    /**
     * Index 0 selects contentId and 1 selects highlightTiles; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "highlightTiles")

    private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter<ContentId>(
        ContentId::class.java, emptySet(), "contentId")

    private val highlightTilesAdapter: JsonAdapter<List<HighlightTile>> =
            moshi.adapter<List<HighlightTile>>(com.squareup.moshi.Types.newParameterizedType(List::class.java,
        HighlightTile::class.java), emptySet(), "highlightTiles")

    override fun fromJson(reader: JsonReader): HighlightTilesTileContent.HighlightTiles {
        reader.beginObject()
        var contentId: ContentId? = null
        var highlightTiles: List<HighlightTile>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentId = contentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentId", "contentId", reader)
                // An empty array is accepted and yields an empty list; only a JSON null is
                // rejected.
                1 -> highlightTiles = highlightTilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "highlightTiles", "highlightTiles", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighlightTilesTileContent.HighlightTiles(
            contentId = contentId ?: throw Util.missingProperty(
                    "contentId", "contentId", reader),
            highlightTiles = highlightTiles ?: throw Util.missingProperty(
                    "highlightTiles", "highlightTiles", reader)
        )
    }

    /**
     * Key order on output is fixed: contentId, then highlightTiles.
     */
    override fun toJson(writer: JsonWriter,
            value: HighlightTilesTileContent.HighlightTiles?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value.contentId)
        writer.name("highlightTiles")
        highlightTilesAdapter.toJson(writer, value.highlightTiles)
        writer.endObject()
    }

    /**
     * 62 is 21 for the prefix, 40 for the nested class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("HighlightTilesTileContent.HighlightTiles").append(')'
            )
    }
}
