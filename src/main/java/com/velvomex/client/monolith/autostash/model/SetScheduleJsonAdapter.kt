/*
 * Converts SetSchedule objects to and from JSON objects with snake_case keys, passing each field
 * to an adapter taken from the Moshi instance given to the constructor. fromJson reads the object
 * in one pass. It matches each key against a fixed options table by index and keeps each value in
 * a local nullable variable. It builds SetSchedule only after the whole object is read, so missing
 * required fields are caught at the end. toJson writes all nine keys in a fixed order whether or
 * not their values are null.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Money
import java.time.LocalDate

class SetScheduleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetSchedule>() {
    /**
     * The index order here must match the when branches in fromJson: position 0 is frequency and
     * position 8 is is_running_today. Inserting or reordering a name means renumbering the
     * matching branches too.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "frequency",
            "prev_execution",
            "next_execution",
            "enabled",
            "total_allocated_amount",
            "allocations",
            "lifetime_saved",
            "funding_source",
            "is_running_today",
        )

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
        moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "prevExecution")

    /**
     * The primitive boolean adapter serves the required enabled flag. isRunningToday uses the
     * boxed Boolean adapter instead, so a JSON null there can be read as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val amountAdapter: JsonAdapter<Money> =
        moshi.adapter(Money::class.java, emptySet(), "totalAllocatedAmount")

    private val allocationsAdapter: JsonAdapter<List<Allocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Allocation::class.java), emptySet(), "allocations")

    private val fundingSourceTypeAdapter: JsonAdapter<SetScheduleFundingSourceType?> =
        moshi.adapter(SetScheduleFundingSourceType::class.java, emptySet(), "fundingSource")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRunningToday")

    /**
     * Duplicate keys are not rejected: a later occurrence overwrites the variable, so the last
     * value wins. An explicit JSON null for a required field fails at once with unexpectedNull. An
     * absent required field is only caught after endObject, by missingProperty.
     */
    override fun fromJson(reader: JsonReader): SetSchedule {
        reader.beginObject()

        var frequency: SetScheduleFrequency? = null
        var prevExecution: LocalDate? = null
        var nextExecution: LocalDate? = null
        var enabled: Boolean? = null
        var totalAllocatedAmount: Money? = null
        var allocations: List<Allocation>? = null
        var lifetimeSaved: Money? = null
        var fundingSource: SetScheduleFundingSourceType? = null
        var isRunningToday: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frequency =
                    frequencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                // For the optional dates, a JSON null and an absent key both leave the value null.
                1 -> prevExecution = localDateAdapter.fromJson(reader)
                2 -> nextExecution = localDateAdapter.fromJson(reader)
                3 -> enabled =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                4 -> totalAllocatedAmount =
                    amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalAllocatedAmount", "total_allocated_amount", reader)
                5 -> allocations =
                    allocationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allocations", "allocations", reader)
                6 -> lifetimeSaved =
                    amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lifetimeSaved", "lifetime_saved", reader)
                7 -> fundingSource = fundingSourceTypeAdapter.fromJson(reader)
                8 -> isRunningToday = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name. The name and its
                    // whole value, however nested, must therefore be skipped here so the reader
                    // stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader leaves this object before the required-field checks
        // below build their errors from it.
        reader.endObject()
        // For example, an object holding only frequency and enabled gets through the loop, then
        // throws here for totalAllocatedAmount. Optional fields never throw and simply default to
        // null.
        return SetSchedule(
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            prevExecution = prevExecution,
            nextExecution = nextExecution,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            totalAllocatedAmount = totalAllocatedAmount
                ?: throw Util.missingProperty("totalAllocatedAmount", "total_allocated_amount", reader),
            allocations = allocations ?: throw Util.missingProperty("allocations", "allocations", reader),
            lifetimeSaved = lifetimeSaved
                ?: throw Util.missingProperty("lifetimeSaved", "lifetime_saved", reader),
            fundingSource = fundingSource,
            isRunningToday = isRunningToday,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SetSchedule?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are written in the same order as the options table, and each key is written even
        // when its value is null. How a null value is rendered is left to the field adapter and
        // the writer.
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("prev_execution")
        localDateAdapter.toJson(writer, value.prevExecution)
        writer.name("next_execution")
        localDateAdapter.toJson(writer, value.nextExecution)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("total_allocated_amount")
        amountAdapter.toJson(writer, value.totalAllocatedAmount)
        writer.name("allocations")
        allocationsAdapter.toJson(writer, value.allocations)
        writer.name("lifetime_saved")
        amountAdapter.toJson(writer, value.lifetimeSaved)
        writer.name("funding_source")
        fundingSourceTypeAdapter.toJson(writer, value.fundingSource)
        writer.name("is_running_today")
        nullableBooleanAdapter.toJson(writer, value.isRunningToday)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 11
     * for "SetSchedule" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("SetSchedule").append(')')
        }
}
