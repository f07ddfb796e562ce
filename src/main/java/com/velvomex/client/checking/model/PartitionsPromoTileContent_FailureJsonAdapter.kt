/*
 * Reads and writes PartitionsPromoTileContent.Failure as a JSON object holding one required
 * contentId. The id is converted by the ContentId adapter that Moshi supplies, so its JSON form
 * depends on that adapter. Unknown keys are skipped while reading, a JSON null throws at once and
 * an absent key throws after the object closes.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartitionsPromoTileContent_FailureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartitionsPromoTileContent.Failure>() {
    /**
     * Only contentId is matched; every other name maps to -1.
     */
    private val options = JsonReader.Options.of("contentId")

    private val contentIdAdapter =
        moshi.adapter<ContentId>(
            ContentId::class.java,
            emptySet(),
            "contentId",
        )

    override fun fromJson(reader: JsonReader): PartitionsPromoTileContent.Failure {
        var _reader = reader
        var contentId: ContentId? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // If contentId appears more than once, the last value is kept.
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
        // Only this subtype is built; choosing between Failure and PartitionsPromo happens outside
        // this adapter.
        return PartitionsPromoTileContent.Failure(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", _reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: PartitionsPromoTileContent.Failure?,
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
     * 56 = 21 for the prefix + 34 for the qualified name + 1 for the bracket.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PartitionsPromoTileContent.Failure").append(')')
    }
}
