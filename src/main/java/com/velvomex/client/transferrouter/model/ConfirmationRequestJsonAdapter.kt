/*
 * Converts ConfirmationRequest to and from a JSON object whose one required key, transfer, is read
 * and written by the adapter that Moshi provides for Transfer.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transfer")

    /**
     * The adapter is looked up once at construction and reused on every call, so nested Transfer
     * parsing follows whatever adapter the Moshi instance supplies.
     */
    private val transferAdapter: JsonAdapter<Transfer> = moshi.adapter(Transfer::class.java, emptySet(), "transfer")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ConfirmationRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): ConfirmationRequest {
        var transfer: Transfer? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> transfer = transferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer",
                        "transfer", reader)
            }
        }
        reader.endObject()
        // Both an explicit null, rejected inside the loop, and a missing key end in an exception,
        // so a returned request always holds a Transfer.
        return ConfirmationRequest(transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ConfirmationRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer")
        transferAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }
}
