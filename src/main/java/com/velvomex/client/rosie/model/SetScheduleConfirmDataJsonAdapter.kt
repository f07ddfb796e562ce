/*
 * Converts SetScheduleConfirmData to and from a JSON object with two required keys, "frequency"
 * and "allocations", handing each value to a nested adapter fetched from the Moshi instance once,
 * at construction. fromJson reads keys in any order into nullable locals and skips unknown keys.
 * It builds the object only after the whole JSON object is consumed, and throws if either key was
 * absent or held null. toJson always writes both keys, frequency first.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SetScheduleConfirmDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleConfirmData>() {
    /**
     * selectName returns the position of a matched string here, so index 0 is frequency and 1 is
     * allocations; reordering these strings without reordering the when branches would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "allocations")

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
            moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    /**
     * The parameterized List type makes Moshi build a list adapter that decodes each element with
     * the adapter for SetScheduleConfirmAllocation.
     */
    private val allocationsAdapter: JsonAdapter<List<SetScheduleConfirmAllocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SetScheduleConfirmAllocation::class.java), emptySet(), "allocations")

    override fun fromJson(reader: JsonReader): SetScheduleConfirmData {
        var frequency: SetScheduleFrequency? = null
        var allocations: List<SetScheduleConfirmAllocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> frequency = frequencyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                1 -> allocations = allocationsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allocations", "allocations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName only consumes the key, so skipValue is also needed to move past the
                    // whole value. For example, "extra": [1, {"a": 2}] is skipped entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required-field checks run only after the object is closed, so input such as
        // {"frequency": "WEEKLY"} is fully read and then fails on allocations.
        return SetScheduleConfirmData(
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency",
                        reader),
                allocations = allocations ?: throw Util.missingProperty("allocations",
                        "allocations", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleConfirmData?) {
        if (value_ == null) {
            // This adapter cannot encode a null top-level value; a null-tolerant caller must use
            // the nullSafe wrapper.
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
     * The capacity 44 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 22
     * for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SetScheduleConfirmData").append(')') }
}
