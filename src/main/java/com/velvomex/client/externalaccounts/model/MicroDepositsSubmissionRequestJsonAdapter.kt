/*
 * Converts MicroDepositsSubmissionRequest to and from a JSON object with the keys amount1 and
 * amount2, both required. The constructor gets one Money adapter from the supplied Moshi and
 * reuses it for both keys. fromJson walks the object key by key, fills locals, and builds the
 * request only after the object is closed. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MicroDepositsSubmissionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicroDepositsSubmissionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount1", "amount2")
    private val moneyAdapter: JsonAdapter<Money> =
        moshi.adapter<Money>(Money::class.java, emptySet(), "amount1")

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MicroDepositsSubmissionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MicroDepositsSubmissionRequest {
        var amount1: Money? = null
        var amount2: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; if a key
            // repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    amount1 = moneyAdapter.fromJson(reader) 
                    if (amount1 == null) {
                        throw Util.unexpectedNull("amount1", "amount1", reader)
                    }
                }

                1 -> {
                    amount2 = moneyAdapter.fromJson(reader) 
                    if (amount2 == null) {
                        throw Util.unexpectedNull("amount2", "amount2", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are dropped along with their values: in
                    // {"amount1":…,"note":1,"amount2":…}, the "note" entry is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so this fails here instead of producing
        // a partial request.
        return MicroDepositsSubmissionRequest(
            amount1 = amount1 ?: throw Util.missingProperty("amount1", "amount1", reader),
            amount2 = amount2 ?: throw Util.missingProperty("amount2", "amount2", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MicroDepositsSubmissionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount1")
        moneyAdapter.toJson(writer, value_.amount1)
        writer.name("amount2")
        moneyAdapter.toJson(writer, value_.amount2)
        writer.endObject()
    }
}
