/*
 * Reads and writes a MakeTransferResponse as a JSON object whose single required key, "transfer",
 * is decoded by the MakeTransfer adapter that Moshi resolves at construction. Other keys are
 * skipped, and a missing or null "transfer" throws a JsonDataException.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MakeTransferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MakeTransferResponse>() {
    /**
     * With a single option, selectName yields only 0 for "transfer" or -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transfer")

    private val transferAdapter: JsonAdapter<MakeTransfer> =
        moshi.adapter(MakeTransfer::class.java, emptySet(), "transfer")

    public override fun fromJson(reader: JsonReader): MakeTransferResponse {
        reader.beginObject()
        var transfer: MakeTransfer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transfer = transferAdapter.fromJson(reader)
                    // A literal "transfer": null fails here, naming the field and the reader path.
                    if (transfer == null) {
                        throw Util.unexpectedNull("transfer", "transfer", reader)
                    }
                }
                -1 -> {
                    // Skipping both the name and the value lets a response carry extra fields
                    // without breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "transfer" key, such as {}, reaches this point with transfer still
        // null and throws.
        return MakeTransferResponse(
            transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MakeTransferResponse?) {
        // Null is refused rather than written as JSON null; nullSafe() changes that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer")
        transferAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }

    /**
     * 42 is the label length: 21 + 20 characters for MakeTransferResponse + 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MakeTransferResponse").append(')')
    }
}
