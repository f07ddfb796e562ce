/*
 * Converts VelocityLimit to and from a JSON object with the keys duration and amount, each handed
 * to an adapter taken from the Moshi instance at construction. Reading accepts the keys in any
 * order and skips unknown ones. Both keys must be present and non-null. Writing emits duration,
 * then amount.
 */
package com.velvomex.client.orders.model.limits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

class VelocityLimitJsonAdapter(moshi: Moshi) : JsonAdapter<VelocityLimit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "amount")

    private val durationAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "duration")

    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "amount")

    /**
     * Capacity 35 matches "GeneratedJsonAdapter(VelocityLimit)": 21 prefix characters, 13 for the
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VelocityLimit").append(')')
    }

    override fun fromJson(reader: JsonReader): VelocityLimit {
        var duration: String? = null
        var amount: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is duration and 1 is amount, following the order given to Options.of.
            when (reader.selectName(options)) {
                0 -> {
                    duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together move past an unrecognized key and whatever
                    // value it holds, even a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"duration":"x"} the loop ends cleanly, and the amount check then throws a
        // missing-property error.
        return VelocityLimit(
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VelocityLimit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
