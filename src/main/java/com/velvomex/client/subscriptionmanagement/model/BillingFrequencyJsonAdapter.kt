/*
 * Reads and writes a BillingFrequency as a JSON object holding the single integer key unit.
 * fromJson loops over every key, keeps the last unit value and ignores any other key. It throws if
 * unit was null or never present. toJson emits just that one key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingFrequencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingFrequency>() {
    /**
     * With a single key, selectName yields 0 for unit and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "unit"
    )

    override fun toString(): String {
        // 38 is the exact length of the result: 21 prefix characters, 16 for the class name and 1
        // for the parenthesis.
        val s = StringBuilder(38)
        s.append("GeneratedJsonAdapter(").append("BillingFrequency").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): BillingFrequency {
        var unit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null unit value is rejected immediately, while an absent one is caught only
                // after endObject.
                0 -> unit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "unit", "unit",
                        reader
                    )
            }
        }
        reader.endObject()
        return BillingFrequency(
            unit = unit ?: throw Util.missingProperty("unit", "unit",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingFrequency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        intAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
