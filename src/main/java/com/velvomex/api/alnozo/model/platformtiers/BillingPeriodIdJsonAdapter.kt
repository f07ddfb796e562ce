/*
 * Reads and writes BillingPeriodId as a JSON object with one key, such as {"id": 7}, and passes
 * the number through Moshi's int adapter. fromJson ignores every other key and keeps the last id
 * if the key repeats. It throws when id is absent. toJson refuses a null value and writes only id.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingPeriodIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingPeriodId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * Asks Moshi for the adapter of the primitive int type; the !! holds because Int always has a
     * primitive Java class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "id")

    /**
     * 37 is the exact length of the result: a 21-character prefix, the 15-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BillingPeriodId").append(')')
    }

    override fun fromJson(reader: JsonReader): BillingPeriodId {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"other": 1}, the loop skips the only key, id stays null and
        // missingProperty throws here.
        return BillingPeriodId(
                id = id ?: throw Util.missingProperty("id", "id", reader)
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
