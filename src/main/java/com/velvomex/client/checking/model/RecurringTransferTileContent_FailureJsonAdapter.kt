/*
 * Converts RecurringTransferTileContent.Failure to and from a JSON object with a single required
 * contentId, delegating the id itself to Moshi's ContentId adapter. It handles only this variant.
 * Nothing here reads or writes a field that tells the sealed variants apart.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringTransferTileContent_FailureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringTransferTileContent.Failure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentId")

    /**
     * Looked up once at construction, so Moshi must already support ContentId or building this
     * adapter fails.
     */
    private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
            emptySet<Annotation>(), "contentId")


    override fun fromJson(reader: JsonReader): RecurringTransferTileContent.Failure {
        var contentId: ContentId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null contentId throws immediately, while a missing one throws only after the
                // object closes.
                0 -> contentId = this.contentIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "contentId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecurringTransferTileContent.Failure(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferTileContent.Failure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        this.contentIdAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }

    /**
     * 58 = 21 + 36 + 1, the exact result length.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("RecurringTransferTileContent.Failure")
        append(')')
    }
}
