/*
 * Converts RecurringTransferUpdateResponse to and from a JSON object whose only known key is
 * recurringTransfer. The nested value is read and written by the RecurringTransfer adapter
 * obtained from Moshi at construction. fromJson skips every other key and requires this one to be
 * present and non-null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringTransferUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecurringTransferUpdateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recurringTransfer")

    private val recurringTransferAdapter: JsonAdapter<RecurringTransfer> = moshi.adapter(RecurringTransfer::class.java, emptySet(), "recurringTransfer")

    override fun fromJson(reader: JsonReader): RecurringTransferUpdateResponse {
        reader.beginObject()

        var recurringTransfer: RecurringTransfer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for recurringTransfer throws at once. A repeated key keeps the last
                // value read.
                0 -> recurringTransfer = recurringTransferAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("recurringTransfer", "recurringTransfer", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Reaching here with recurringTransfer still null means the key was absent, which throws a
        // missing-property error.
        return RecurringTransferUpdateResponse(
            recurringTransfer = recurringTransfer ?: throw Util.missingProperty("recurringTransfer", "recurringTransfer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferUpdateResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurringTransfer")
        recurringTransferAdapter.toJson(writer, value_.recurringTransfer)
        writer.endObject()
    }

    /**
     * The capacity 53 is the exact length: the 21-character prefix, the 31-character type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
                    append("GeneratedJsonAdapter(").append("RecurringTransferUpdateResponse").append(')')
                }
}
