/*
 * Serializes BillingPeriodId as an object with one integer key, so {"id": 3} becomes
 * BillingPeriodId(3) and back again. Unknown keys are skipped on read, and a duplicate id keeps
 * its last value. A null or missing id throws.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingPeriodIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingPeriodId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    override fun toString(): String {
        // 37 is the exact length of the result: 21 prefix characters, 15 for the class name and 1
        // for the closing parenthesis.
        val s = StringBuilder(37)
        s.append("GeneratedJsonAdapter(").append("BillingPeriodId").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): BillingPeriodId {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
            }
        }
        // endObject runs before the result is built, which consumes the closing brace and leaves
        // the reader positioned after this object for its caller.
        reader.endObject()
        return BillingPeriodId(
            id = id ?: throw Util.missingProperty("id", "id",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingPeriodId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
