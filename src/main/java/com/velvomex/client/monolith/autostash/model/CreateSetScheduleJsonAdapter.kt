/*
 * Maps CreateSetSchedule to and from a JSON object with the keys frequency, paused, next_execution
 * and allocations. Each field goes through its own adapter, fetched once from the Moshi instance
 * at construction; the list adapter decodes each element as a CreateAllocation. fromJson fills one
 * local per key in whatever order the keys arrive, and builds the object only when all four are
 * present. toJson writes the keys in the fixed order above.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class CreateSetScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSetSchedule>() {
    /**
     * The position of each name is its case number in the when of fromJson, so reordering this
     * list without reordering the cases would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "paused",
            "next_execution", "allocations")

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
            moshi.adapter<SetScheduleFrequency>(SetScheduleFrequency::class.java, emptySet(),
            "frequency")

    private val pausedAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "paused")

    /**
     * Construction fails if the Moshi instance cannot supply an adapter for LocalDate.
     */
    private val nextExecutionAdapter: JsonAdapter<LocalDate> =
            moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "nextExecution")

    /**
     * Types.newParameterizedType keeps the element type, so each array item is decoded as a
     * CreateAllocation rather than as a generic map.
     */
    private val allocationsAdapter: JsonAdapter<List<CreateAllocation>> =
            moshi.adapter<List<CreateAllocation>>(Types.newParameterizedType(List::class.java,
            CreateAllocation::class.java), emptySet(), "allocations")

    public override fun fromJson(reader: JsonReader): CreateSetSchedule {
        var frequencyPropertyError: SetScheduleFrequency? = null
        var pausedPropertyError: Boolean? = null
        var nextExecutionPropertyError: LocalDate? = null
        var allocationsPropertyError: List<CreateAllocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    frequencyPropertyError = frequencyAdapter.fromJson(reader)
                    // An explicit JSON null is rejected for each of the four keys as soon as it is
                    // read.
                    if (frequencyPropertyError == null) throw
                            Util.unexpectedNull("frequency",
                            "frequency", reader)
                }
                1 -> {
                    pausedPropertyError = pausedAdapter.fromJson(reader)
                    if (pausedPropertyError == null) throw
                            Util.unexpectedNull("paused", "paused", reader)
                }
                2 -> {
                    nextExecutionPropertyError = nextExecutionAdapter.fromJson(reader)
                    if (nextExecutionPropertyError == null) throw
                            Util.unexpectedNull("nextExecution",
                            "next_execution",
                            reader)
                }
                // An empty JSON array passes this check and yields an empty list.
                3 -> {
                    allocationsPropertyError = allocationsAdapter.fromJson(reader)
                    if (allocationsPropertyError == null) throw
                            Util.unexpectedNull("allocations", "allocations", reader)
                }
                -1 -> reader.skipName().apply {
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // These checks run after the whole object is read, so key order never matters and a key
        // that appears twice keeps its last value. Of several absent keys, the first one in the
        // order checked here is reported.
        if (frequencyPropertyError == null) throw Util.missingProperty("frequency",
                "frequency", reader)
        if (pausedPropertyError == null) throw Util.missingProperty("paused",
                "paused", reader)
        if (nextExecutionPropertyError == null) throw Util.missingProperty(
                "nextExecution", "next_execution", reader)
        if (allocationsPropertyError == null) throw Util.missingProperty(
                "allocations", "allocations", reader)
        val result = CreateSetSchedule(
                frequencyPropertyError,
                pausedPropertyError,
                nextExecutionPropertyError,
                allocationsPropertyError
                )
        return result
    }

    public override fun toJson(writer: JsonWriter, `value_`: CreateSetSchedule?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, `value_`.frequency)
        writer.name("paused")
        pausedAdapter.toJson(writer, `value_`.paused)
        writer.name("next_execution")
        nextExecutionAdapter.toJson(writer, `value_`.nextExecution)
        writer.name("allocations")
        allocationsAdapter.toJson(writer, `value_`.allocations)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length: 21 for the prefix, 17 for CreateSetSchedule and 1
     * for the closing paren.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CreateSetSchedule").append(')')
        }
}
