/*
 * Reads and writes PartitionsPromoTileContent.PartitionsPromo as a JSON object with one required
 * contentId, in the same form as the Failure adapter. Since the JSON shape is the same, the
 * payload alone does not show which subtype it came from; the adapter chosen by the caller
 * decides. Unknown keys are skipped. A null or absent contentId throws, the first while reading
 * and the second after endObject.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartitionsPromoTileContent_PartitionsPromoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartitionsPromoTileContent.PartitionsPromo>() {
    /**
     * Index 0 is contentId; any other name yields -1 and is skipped.
     */
    private val options = JsonReader.Options.of("contentId")

    private val contentIdAdapter =
        moshi.adapter<ContentId>(
            ContentId::class.java,
            emptySet(),
            "contentId",
        )

    /**
     * Example: {"contentId":null} throws unexpectedNull inside the loop, before endObject is
     * reached.
     */
    override fun fromJson(reader: JsonReader): PartitionsPromoTileContent.PartitionsPromo {
        var _reader = reader
        var contentId: ContentId? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 ->
                    contentId =
                        contentIdAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "contentId", "contentId", _reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // An empty object reaches here with contentId null and throws missingProperty.
        return PartitionsPromoTileContent.PartitionsPromo(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", _reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: PartitionsPromoTileContent.PartitionsPromo?,
    ) {
        // A null value is rejected rather than written as JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, `value`.contentId)
        writer.endObject()
    }

    /**
     * 64 = 21 for the prefix + 42 for the qualified name + 1 for the bracket.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("PartitionsPromoTileContent.PartitionsPromo")
            .append(')')
    }
}
