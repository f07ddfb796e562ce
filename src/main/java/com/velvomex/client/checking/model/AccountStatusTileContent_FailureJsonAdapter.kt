/*
 * Reads and writes AccountStatusTileContent.Failure as a JSON object whose only required key is
 * contentId. The value itself is handled by the ContentId adapter taken from Moshi, and any other
 * keys are ignored on read.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusTileContent_FailureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatusTileContent.Failure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentId")

    private val contentIdAdapter: JsonAdapter<ContentId> =
        moshi.adapter<ContentId>(ContentId::class.java, emptySet(), "contentId")

    public override fun fromJson(reader: JsonReader): AccountStatusTileContent.Failure {
        var contentId: ContentId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for contentId throws immediately, and a repeated contentId keeps
                // the last value.
                0 -> contentId = contentIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentId", "contentId", reader)
                -1 -> {
                    // An extra key such as "reason" selects -1 and is skipped together with its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without contentId, including {}, fails here with a missingProperty error.
        return AccountStatusTileContent.Failure(
                contentId = contentId ?: throw Util.missingProperty("contentId", "contentId",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_:
            AccountStatusTileContent.Failure?) {
        // Null values are rejected rather than written; use nullSafe() to get nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("AccountStatusTileContent.Failure").append(')')
        }
}
