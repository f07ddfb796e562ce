/*
 * Converts a RecurringTransferTileContent.RecurringTransfer to and from a JSON object with two
 * required members, contentId and recurringTransferSummary. Each member's value goes through an
 * adapter fetched once from the Moshi instance at construction. fromJson collects both values into
 * locals and then builds the object, while toJson writes them in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringTransferTileContent_RecurringTransferJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecurringTransferTileContent.RecurringTransfer>() {
    /**
     * Index order here is what selectName returns: 0 is contentId and 1 is
     * recurringTransferSummary, so the when branches must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId","recurringTransferSummary")

    private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter<ContentId>(ContentId::class.java,
            emptySet(), "contentId")

    private val recurringTransferSummaryAdapter: JsonAdapter<HomeRecurringTransfer> =
            moshi.adapter<HomeRecurringTransfer>(HomeRecurringTransfer::class.java, emptySet(),
            "recurringTransferSummary")

    override fun fromJson(reader: JsonReader): RecurringTransferTileContent.RecurringTransfer {
        var contentId: ContentId? = null
        var recurringTransferSummary: HomeRecurringTransfer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught after the loop
                // by missingProperty; a repeated key overwrites the earlier value.
                0 -> contentId = contentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "contentId", reader)
                1 -> recurringTransferSummary = recurringTransferSummaryAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recurringTransferSummary", "recurringTransferSummary", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next member,
                    // so unknown keys are ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecurringTransferTileContent.RecurringTransfer(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
            recurringTransferSummary = recurringTransferSummary ?: throw
                    Util.missingProperty("recurringTransferSummary", "recurringTransferSummary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferTileContent.RecurringTransfer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value_.contentId)
        writer.name("recurringTransferSummary")
        recurringTransferSummaryAdapter.toJson(writer, value_.recurringTransferSummary)
        writer.endObject()
    }

    /**
     * Capacity 68 is the exact length of the result: 21 characters of prefix, 46 of type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("RecurringTransferTileContent.RecurringTransfer")
                .append(')')
    }
}
