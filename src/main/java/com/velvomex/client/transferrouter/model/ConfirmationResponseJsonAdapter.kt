/*
 * Converts ConfirmationResponse to and from a JSON object with one required key,
 * transferConfirmation, whose value is handled by the TransferConfirmation adapter from Moshi.
 * Parsing records the value in a local while scanning keys and checks it for presence only after
 * endObject.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transferConfirmation")

    private val transferConfirmationAdapter: JsonAdapter<TransferConfirmation> =
            moshi.adapter(TransferConfirmation::class.java, emptySet(),
            "transferConfirmation")

    /**
     * 42 is 21 prefix characters plus 20 for the name plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ConfirmationResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ConfirmationResponse {
        var transferConfirmation: TransferConfirmation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value raises unexpectedNull at the reader's current path; this error is
                // distinct from the missing-key error raised after the loop.
                0 -> transferConfirmation =
                        transferConfirmationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferConfirmation",
                    "transferConfirmation", reader)
            }
        }
        reader.endObject()
        return ConfirmationResponse(transferConfirmation = transferConfirmation ?:
                throw Util.missingProperty("transferConfirmation", "transferConfirmation", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ConfirmationResponse?): Unit {
        if (value_ == null) {
            // A null response is refused rather than written as JSON null; callers that need null
            // output must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transferConfirmation")
        transferConfirmationAdapter.toJson(writer, value_.transferConfirmation)
        writer.endObject()
    }
}
