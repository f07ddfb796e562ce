/*
 * Reads and writes the Status variant of the sealed update as a JSON object holding one required
 * member, status. Its value goes through an adapter taken from the Moshi instance at construction.
 * fromJson rejects both a null status and a missing one, and skips any other keys.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.RecurringTransferUpdateRequestRecurringTransferUpdate.Status

class RecurringTransferUpdateRequestRecurringTransferUpdate_StatusJsonAdapter(moshi: Moshi) :
        JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<RecurringTransferStatus> =
            moshi.adapter<RecurringTransferStatus>(RecurringTransferStatus::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): Status {
        var status: RecurringTransferStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated status key overwrites the earlier value, so only the final one
                // reaches the constructor.
                0 -> status = statusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Status(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 82 is the exact length of the result: 21 prefix characters, 60 for the qualified type name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(82) {
        append("GeneratedJsonAdapter(").append("RecurringTransferUpdateRequestRecurringTransferUpdate.Status").append(')')
    }
}
