/*
 * Converts TransactionDetailsViewResponse to and from a JSON object whose only recognised key,
 * details, holds a TransactionDetailsView decoded by the adapter Moshi supplies for that type.
 * Other keys are skipped, and details is required and must not be null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionDetailsViewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionDetailsViewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details")
    private val detailsAdapter: JsonAdapter<TransactionDetailsView> =
            moshi.adapter(TransactionDetailsView::class.java, emptySet(), "details")

    override fun fromJson(reader: JsonReader): TransactionDetailsViewResponse? {
        var details: TransactionDetailsView? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                        "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with details null means the key never appeared; a present null would
        // already have thrown inside the loop.
        return TransactionDetailsViewResponse(
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    /**
     * Writes exactly one key, details, and throws on a null response instead of emitting a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionDetailsViewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionDetailsViewResponse)"
}
