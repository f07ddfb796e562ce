/*
 * Reads and writes the Failure variant as a JSON object holding only contentId, which must be
 * present and non-null. Other keys are skipped on read, and toJson writes contentId alone.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockBackNoSpendStateTileContent_FailureJsonAdapter(moshi: Moshi) : JsonAdapter<StockBackNoSpendStateTileContent.Failure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentId")

    /**
     * The ContentId conversion comes from the supplied Moshi instance.
     */
    private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter<ContentId>(ContentId::class.java, emptySet(),
            "contentId")

    override fun fromJson(reader: JsonReader): StockBackNoSpendStateTileContent.Failure {
        var contentId: ContentId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for contentId throws at once. A missing key throws after endObject,
                // when the Failure is built.
                0 -> contentId = contentIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentId", "contentId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockBackNoSpendStateTileContent.Failure(
                contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StockBackNoSpendStateTileContent.Failure?) {
        // Failure values must be non-null here. Wrap the adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value.contentId)
        writer.endObject()
    }

    /**
     * Capacity 62 fits GeneratedJsonAdapter(StockBackNoSpendStateTileContent.Failure): 21 + 40 + 1
     * characters.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("StockBackNoSpendStateTileContent.Failure").append(')')
    }
}
