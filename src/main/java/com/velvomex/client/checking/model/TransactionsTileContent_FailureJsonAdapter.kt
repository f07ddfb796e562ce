/*
 * Reads and writes TransactionsTileContent.Failure as a JSON object whose only recognized key is
 * "contentId", and leaves the value to the ContentId adapter from Moshi. fromJson scans every key,
 * keeps the last contentId it sees and skips the rest, then requires that one was found. toJson
 * checks for null before opening the object, so nothing is written when it throws.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransactionsTileContent_FailureJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionsTileContent.Failure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentId")

    private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
        emptySet(), "contentId")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TransactionsTileContent.Failure {
        var _contentId: ContentId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null contentId fails at once through unexpectedNull. An absent key is reported
                // differently, and only after the object ends.
                0 -> _contentId = this.contentIdAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentId", "contentId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionsTileContent.Failure(contentId = _contentId ?:
            throw Util.missingProperty("contentId", "contentId", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TransactionsTileContent.Failure?): Unit
        = kotlin.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        this.contentIdAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }

    /**
     * 53 is the exact length of the result: 21 for the prefix, 31 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TransactionsTileContent.Failure").append(')')
    }
}
