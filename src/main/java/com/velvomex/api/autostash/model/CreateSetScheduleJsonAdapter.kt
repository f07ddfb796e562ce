/*
 * Converts CreateSetSchedule to and from a JSON object with the keys frequency, paused,
 * next_execution and allocations. Each property gets a delegate adapter from Moshi when this
 * adapter is built, and the list adapter in turn uses the adapter for CreateAllocation elements.
 * fromJson gathers values into nullable locals while it walks the object. It builds the schedule
 * only once all four values are present and non-null.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class CreateSetScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSetSchedule>() {
    /**
     * The order of these names fixes the indexes 0 to 3 matched in fromJson, so reordering them
     * means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "paused",
        "next_execution", "allocations")

    private val setScheduleFrequencyAdapter: JsonAdapter<SetScheduleFrequency> =
        moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "paused")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextExecution")

    /**
     * Builds the List<CreateAllocation> type at runtime so Moshi can choose a collection adapter
     * that reads each element with the element adapter.
     */
    private val listOfCreateAllocationAdapter:
            JsonAdapter<List<CreateAllocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CreateAllocation::class.java),
            emptySet(), "allocations")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("CreateSetSchedule").append(')')
        }

    override fun fromJson(reader: JsonReader): CreateSetSchedule {
        var frequency: SetScheduleFrequency? = null
        var paused: Boolean? = null
        var nextExecution: LocalDate? = null
        var allocations: List<CreateAllocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. A key seen twice keeps its last value, and a null value
            // for any known key throws at once.
            when (reader.selectName(options)) {
                0 -> frequency = setScheduleFrequencyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("frequency", "frequency", reader)
                1 -> paused = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("paused", "paused", reader)
                2 -> nextExecution = localDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nextExecution", "next_execution", reader)
                3 -> allocations = listOfCreateAllocationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("allocations", "allocations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their whole values, including nested
                    // arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null. For example, input without paused fails
        // here, naming both the Kotlin property and its JSON key.
        return CreateSetSchedule(
            frequency =
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            paused =
            paused ?: throw Util.missingProperty("paused", "paused", reader),
            nextExecution =
            nextExecution ?: throw Util.missingProperty("nextExecution", "next_execution",
                    reader),
            allocations =
            allocations ?: throw Util.missingProperty("allocations", "allocations", reader)
        )
    }

    /**
     * Writes all four keys in a fixed order. A null value has to be handled by wrapping this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CreateSetSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        setScheduleFrequencyAdapter.toJson(writer, value_.frequency)
        writer.name("paused")
        booleanAdapter.toJson(writer, value_.paused)
        writer.name("next_execution")
        localDateAdapter.toJson(writer, value_.nextExecution)
        writer.name("allocations")
        listOfCreateAllocationAdapter.toJson(writer, value_.allocations)
        writer.endObject()
    }
}
