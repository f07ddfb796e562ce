/*
 * Converts a Return to and from JSON, mapping the wire keys value and time_period onto its value
 * and timePeriod. The delegate adapters are resolved once from Moshi at construction. fromJson
 * reads the keys in any order and builds Return only after the closing brace. toJson writes both
 * keys in a fixed order.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Return>() {
    /**
     * The index of each name is what selectName returns for it, 0 for value and 1 for time_period,
     * and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "time_period")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
        emptySet(), "value")

    private val timePeriodAdapter: JsonAdapter<ReturnTimePeriod>
            = moshi.adapter(ReturnTimePeriod::class.java,
        emptySet(), "timePeriod")

    /**
     * Capacity 28 is exactly the length of GeneratedJsonAdapter(Return): 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Return").append(')') }

    override fun fromJson(reader: JsonReader): Return {
        var value_: Float? = null
        var timePeriod: ReturnTimePeriod? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value",
                            reader)

                1 -> timePeriod = timePeriodAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("timePeriod", "time_period",
                            reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so an absent key fails with a missing-property
        // error, while a present null has already failed with an unexpected-null one. A repeated
        // key keeps its last value.
        return Return(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            timePeriod = timePeriod ?: throw Util.missingProperty("timePeriod",
                "time_period", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Return?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value.value)
        writer.name("time_period")
        timePeriodAdapter.toJson(writer, value.timePeriod)
        writer.endObject()
    }
}
