/*
 * Reads and writes AccountHistoryId as a single-key JSON object, such as {"value":42}, rather than
 * as a bare number. A Moshi Int adapter handles the number. fromJson skips other keys and requires
 * value to be present and non-null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountHistoryIdJsonAdapter(moshi: Moshi) : JsonAdapter<AccountHistoryId>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "value")

    /**
     * Moshi's Int adapter reads a JSON number and throws for a value such as 1.5 that is not a
     * whole int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "value")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AccountHistoryId").append(')')
        }

    override fun fromJson(reader: JsonReader): AccountHistoryId {
        var value__: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
            }
        }
        reader.endObject()
        // For example, {"value":7,"x":1} yields value 7, and {} throws missingProperty.
        return AccountHistoryId(
                value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountHistoryId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // Writes the int back under the same key, so the output can be read again by fromJson.
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
