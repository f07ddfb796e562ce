/*
 * Converts AmountEntryRequest to and from an object whose only key is transfer, holding a
 * TransferSourceDestination. Other keys are skipped on read, and transfer must be present and
 * non-null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AmountEntryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountEntryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transfer")

    private val transferAdapter: JsonAdapter<TransferSourceDestination> =
            moshi.adapter(TransferSourceDestination::class.java, emptySet(), "transfer")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): AmountEntryRequest {
        var transfer: TransferSourceDestination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If transfer appears more than once, the last occurrence is kept.
                0 -> transfer = transferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer", "transfer", reader)
            }
        }
        reader.endObject()
        // Reaching here with transfer null means the key never appeared, so missingProperty is
        // thrown.
        return AmountEntryRequest(
                transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AmountEntryRequest?) {
        // Null requests are not written. nullSafe is needed for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer")
        transferAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AmountEntryRequest").append(')')
    }
}
