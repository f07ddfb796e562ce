/*
 * Converts SetScheduleConfirmAllocation to and from a JSON object with keys "amount" and
 * "tickerUUID"; it is the element type of SetScheduleConfirmData's allocations list. Both field
 * adapters are taken from Moshi once in the constructor. fromJson accepts the keys in any order,
 * skips unknown ones and builds the result after endObject, while toJson writes amount, then
 * tickerUUID.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SetScheduleConfirmAllocationJsonAdapter(moshi: Moshi) : JsonAdapter<SetScheduleConfirmAllocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "tickerUUID")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        emptySet(), "amount")

    /**
     * TickerId's JSON form is whatever adapter Moshi supplies for it; this class only places it
     * under "tickerUUID".
     */
    private val tickerIdAdapter: JsonAdapter<TickerId> = moshi.adapter<TickerId>(TickerId::class.java,
        emptySet(), "tickerUUID")

    /**
     * 50 = 21-character prefix + 28 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SetScheduleConfirmAllocation").append(')')
    }

    override fun fromJson(reader: JsonReader): SetScheduleConfirmAllocation {
        var amount: Float? = null
        var tickerUUID: TickerId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                1 -> {
                    tickerUUID = tickerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickerUUID",
                            "tickerUUID", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required. For example, {"amount": 5.0} throws missingProperty for
        // tickerUUID here, while {"tickerUUID": null} would already have thrown unexpectedNull
        // inside the loop.
        return SetScheduleConfirmAllocation(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            tickerUUID = tickerUUID ?: throw Util.missingProperty("tickerUUID", "tickerUUID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleConfirmAllocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("tickerUUID")
        tickerIdAdapter.toJson(writer, value_.tickerUUID)
        writer.endObject()
    }
}
