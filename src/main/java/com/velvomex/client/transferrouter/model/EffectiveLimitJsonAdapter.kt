/*
 * Maps EffectiveLimit to and from a JSON object with one required key, availableAmount, whose
 * value is handled by Moshi's adapter for Money. Unknown keys are skipped when reading. Both JSON
 * null and a missing key throw: the first as soon as it is read, the second after the object
 * closes.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EffectiveLimitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EffectiveLimit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availableAmount")

    private val availableAmountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "availableAmount")

    /**
     * Capacity 36 covers the 21-character prefix, 14 characters for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("EffectiveLimit").append(')') }

    override fun fromJson(reader: JsonReader): EffectiveLimit {
        var availableAmount: Money? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If availableAmount repeats, the last value wins, and a later null throws even
                // after an earlier valid value.
                0 -> {
                    availableAmount = availableAmountAdapter.fromJson(reader)
                    if (availableAmount == null) {
                        throw Util.unexpectedNull("availableAmount", "availableAmount", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (availableAmount == null) {
            throw Util.missingProperty("availableAmount", "availableAmount", reader)
        }
        return EffectiveLimit(
            availableAmount = availableAmount
        )
    }

    /**
     * A null input throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EffectiveLimit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableAmount")
        availableAmountAdapter.toJson(writer, value_.availableAmount)
        writer.endObject()
    }
}
