/*
 * Converts Duration to and from a JSON object with "value" and "units" keys. fromJson keeps each
 * field in a nullable local while scanning keys and builds the Duration only after endObject, so
 * key order in the input does not matter. toJson always writes value first and then units.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

public class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {
    /**
     * selectName returns an index into this list: 0 for "value", 1 for "units", and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "units")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "units")

    /**
     * Capacity 30 is the exact length of "GeneratedJsonAdapter(Duration)": 21 + 8 + 1.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Duration").append(')')
    }

    public override fun fromJson(reader: JsonReader): Duration {
        var value__: Int? = null
        var units: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key is caught later by
                    // missingProperty; a repeated key keeps its last value.
                    value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__"
                        , "value", reader)
                }

                1 -> units = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("units",
                    "units", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Duration(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            units = units ?: throw Util.missingProperty("units", "units", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Duration?) {
        if (value_ == null) {
            // Null is refused here; wrap with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("units")
        stringAdapter.toJson(writer, value_.units)
        writer.endObject()
    }
}
