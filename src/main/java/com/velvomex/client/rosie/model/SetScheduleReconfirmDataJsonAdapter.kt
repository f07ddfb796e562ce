/*
 * Reads and writes SetScheduleReconfirmData as a JSON object with frequency and allocations keys,
 * both required and non-null. The list adapter reads each element with Moshi's adapter for
 * SetScheduleReconfirmAllocation, so nested allocation objects follow that adapter's rules.
 * Unknown keys are skipped, and a missing key is detected only after the closing brace.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SetScheduleReconfirmDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleReconfirmData>() {
    /**
     * Positions 0 and 1 are the when branches in fromJson, so the names and branches must stay in
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "allocations")

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
            moshi.adapter(SetScheduleFrequency::class.java, emptySet(),
            "frequency")

    /**
     * The parameterized List type keeps the element class known at runtime despite erasure.
     */
    private val allocationsAdapter: JsonAdapter<List<SetScheduleReconfirmAllocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SetScheduleReconfirmAllocation::class.java), emptySet(), "allocations")

    /**
     * An explicit null on either key throws unexpectedNull right away; a missing key throws
     * missingProperty after endObject, with frequency checked first. An empty allocations array is
     * accepted and gives an empty list.
     */
    override fun fromJson(reader: JsonReader): SetScheduleReconfirmData {
        var frequency: SetScheduleFrequency? = null
        var allocations: List<SetScheduleReconfirmAllocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frequency = frequencyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("frequency", "frequency", reader)

                1 -> allocations = allocationsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allocations", "allocations", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetScheduleReconfirmData(
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            allocations = allocations ?: throw Util.missingProperty("allocations", "allocations",
                    reader)
        )
    }

    /**
     * Rejects null, then writes frequency before allocations whatever order was read.
     */
    override fun toJson(writer: JsonWriter, value_: SetScheduleReconfirmData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value_.frequency)
        writer.name("allocations")
        allocationsAdapter.toJson(writer, value_.allocations)
        writer.endObject()
    }

    /**
     * 46 = 21 for the prefix + 24 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SetScheduleReconfirmData").append(')') }
}
