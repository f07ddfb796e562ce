/*
 * Reads and writes SetScheduleUpdate.Frequency as a one-key object, {"frequency": ...}. The value
 * itself goes through whatever SetScheduleFrequency adapter the given Moshi instance supplies.
 * Unknown keys are skipped while reading. The key must appear with a non-null value, or a data
 * error is thrown after the object closes.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleUpdate_FrequencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleUpdate.Frequency>() {

    companion object {

        /**
         * selectName returns 0 for "frequency" and -1 for every other key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "frequency"
        )
    }

    private val frequencyAdapter = moshi.adapter<SetScheduleFrequency>(
        SetScheduleFrequency::class.java,
        emptySet(),
        "frequency"
    )

    override fun fromJson(reader: JsonReader): SetScheduleUpdate.Frequency {

        reader.beginObject()

        var frequencyResult: SetScheduleFrequency? = null

        // For {"frequency": null}, unexpectedNull throws on this line, so the local is never set
        // to null.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> frequencyResult = frequencyAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("frequency", "frequency", reader)

            // Unknown name: skip it and its value.
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }


        // missingProperty covers an object that never named "frequency", such as {}.
        return reader.run {
            endObject()

            SetScheduleUpdate.Frequency(
                frequency = frequencyResult ?: throw Util.missingProperty("frequency", "frequency", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleUpdate.Frequency?) {

        // Writing a null value fails fast; nullSafe() is the route for emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {

            beginObject()
            name("frequency")
            frequencyAdapter.toJson(writer, value_.frequency)

            endObject()
        }
    }

    /**
     * The label reads GeneratedJsonAdapter(SetScheduleUpdate.Frequency), 49 characters long, which
     * matches the capacity.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SetScheduleUpdate.Frequency").append(')')
    }
}
