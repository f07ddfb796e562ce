/*
 * Converts AmountEntryResponse to and from an object whose only key is transfer. Its value is a
 * full AmountEntry, so reading it applies AmountEntry's own required-field checks one level down.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AmountEntryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountEntryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transfer")

    /**
     * Moshi resolves this to the adapter registered for AmountEntry, so screenType, source and
     * destination must all be present inside transfer.
     */
    private val transferAdapter: JsonAdapter<AmountEntry> = moshi.adapter(AmountEntry::class.java, emptySet(),
            "transfer")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): AmountEntryResponse {
        var transfer: AmountEntry? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null transfer fails immediately. A repeated key keeps the last
                // value.
                0 -> transfer = transferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer", "transfer", reader)
            }
        }
        reader.endObject()
        // An absent transfer key is reported here as missingProperty.
        return AmountEntryResponse(
            transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AmountEntryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer")
        transferAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AmountEntryResponse").append(')')
    }
}
