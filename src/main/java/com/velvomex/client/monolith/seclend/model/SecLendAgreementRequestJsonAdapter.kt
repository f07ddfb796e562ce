/*
 * Reads and writes SecLendAgreementRequest as a JSON object whose only key is agreed, delegating
 * the value to Moshi's Boolean adapter. fromJson ignores unknown keys but requires agreed to be
 * present and non-null; toJson rejects a null value, so callers must wrap the adapter with
 * nullSafe().
 */
package com.velvomex.client.monolith.seclend.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SecLendAgreementRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecLendAgreementRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agreed")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "agreed")

    override fun fromJson(reader: JsonReader): SecLendAgreementRequest {
        var agreed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for agreed and -1 for any other key; if agreed appears twice,
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> agreed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreed",
                        "agreed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, or one with only unknown keys, reaches here with agreed still null and
        // throws missingProperty.
        return SecLendAgreementRequest(
            agreed = agreed ?: throw Util.missingProperty("agreed", "agreed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecLendAgreementRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agreed")
        booleanAdapter.toJson(writer, value_.agreed)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SecLendAgreementRequest").append(')')
    }
}
