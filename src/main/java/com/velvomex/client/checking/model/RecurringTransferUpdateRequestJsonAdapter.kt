/*
 * Reads and writes a RecurringTransferUpdateRequest as a JSON object whose single required member,
 * recurringTransferUpdate, wraps the sealed update type. The nested value goes through an adapter
 * the Moshi instance supplies at construction, so which variant gets read or written is decided by
 * that adapter, not by this class.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringTransferUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecurringTransferUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recurringTransferUpdate")

    /**
     * If the Moshi instance cannot supply an adapter for the sealed type, this lookup throws when
     * this adapter is built.
     */
    private val recurringTransferUpdateAdapter:
            JsonAdapter<RecurringTransferUpdateRequestRecurringTransferUpdate> =
            moshi.adapter<RecurringTransferUpdateRequestRecurringTransferUpdate>(
                    RecurringTransferUpdateRequestRecurringTransferUpdate::class.java, emptySet(),
            "recurringTransferUpdate")

    override fun fromJson(reader: JsonReader): RecurringTransferUpdateRequest {
        var recurringTransferUpdate: RecurringTransferUpdateRequestRecurringTransferUpdate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws unexpectedNull here and a missing key throws missingProperty
                // after endObject, so the request is never built without an update.
                0 -> recurringTransferUpdate =
                        recurringTransferUpdateAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("recurringTransferUpdate",
                                "recurringTransferUpdate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecurringTransferUpdateRequest(
            recurringTransferUpdate = recurringTransferUpdate ?: throw
            Util.missingProperty("recurringTransferUpdate", "recurringTransferUpdate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurringTransferUpdate")
        recurringTransferUpdateAdapter.toJson(writer, value_.recurringTransferUpdate)
        writer.endObject()
    }

    /**
     * 52 is the exact length of the result: 21 prefix characters, 30 for the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RecurringTransferUpdateRequest").append(')')
    }
}
