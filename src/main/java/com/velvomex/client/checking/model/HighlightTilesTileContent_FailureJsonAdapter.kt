/*
 * Reads and writes the Failure case as a JSON object whose only recognized key is contentId. The
 * ContentId adapter is resolved from Moshi at construction and used in both directions. Any other
 * keys are skipped on read, so extra fields in a failure payload do not break decoding.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightTilesTileContent_FailureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightTilesTileContent.Failure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentId")

    private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter<ContentId>(
        ContentId::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): HighlightTilesTileContent.Failure {
        reader.beginObject()
        var contentId: ContentId? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentId = contentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentId", "contentId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing contentId throws missingProperty; an explicit null was already rejected in the
        // loop.
        return HighlightTilesTileContent.Failure(
            contentId = contentId ?: throw Util.missingProperty(
                    "contentId", "contentId", reader)
        )
    }

    /**
     * Writes only contentId, because this case has no other fields.
     */
    override fun toJson(writer: JsonWriter,
            value: HighlightTilesTileContent.Failure?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value.contentId)
        writer.endObject()
    }

    /**
     * 55 equals the length of the produced string: 21 + 33 + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("HighlightTilesTileContent.Failure").append(')')
    }
}
