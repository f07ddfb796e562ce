/*
 * Reads and writes RecurringTransferResponse as an object with one optional recurringTransfer key,
 * passing its value to the RecurringTransfer adapter that Moshi provides. Unlike the other
 * adapters here, fromJson never throws for an absent or null value; it leaves the field null
 * instead.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecurringTransferResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringTransferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recurringTransfer")

    /**
     * Typed as nullable so a JSON null can be stored without the unexpected-null check used for
     * required fields.
     */
    private val nullableRecurringTransferAdapter: JsonAdapter<RecurringTransfer?> =
            moshi.adapter(RecurringTransfer::class.java, emptySet<Annotation>(),
            "recurringTransfer")


    override fun fromJson(reader: JsonReader): RecurringTransferResponse {
        var recurringTransfer: RecurringTransfer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> recurringTransfer = this.nullableRecurringTransferAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields RecurringTransferResponse(null).
        return RecurringTransferResponse(
            recurringTransfer = recurringTransfer
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurringTransfer")
        // A null recurringTransfer is passed directly to the delegate, which determines how it is
        // written.
        this.nullableRecurringTransferAdapter.toJson(writer, value_.recurringTransfer)
        writer.endObject()
    }

    /**
     * 47 = 21 + 25 + 1, the exact result length.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RecurringTransferResponse")
        append(')')
    }
}
