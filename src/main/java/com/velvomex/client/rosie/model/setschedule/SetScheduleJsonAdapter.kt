/*
 * Converts a SetSchedule to and from a JSON object whose snake_case keys map onto the model's
 * camelCase properties, using child adapters obtained once from the Moshi instance at
 * construction. fromJson reads the keys in whatever order they arrive and stores each value in a
 * nullable local. It then checks that frequency, enabled, total_allocated_amount, allocations and
 * lifetime_saved were all seen before building the object. prev_execution, next_execution,
 * funding_source and is_running_today may be absent or null. toJson writes all nine keys in the
 * same order as the options list, and two child adapters each serve two properties.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.rosie.model.MoneyLegacy
import com.velvomex.client.rosie.model.SetScheduleFrequency
import com.velvomex.client.rosie.model.SetScheduleFundingSourceType
import java.time.LocalDate

/**
 * The Moshi adapter for SetSchedule.
 */
class SetScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetSchedule>() {
    /**
     * Position in this list is the index selectName returns, so inserting or reordering a key
     * means renumbering the when branches in fromJson. For example, is_running_today is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "frequency",
            "prev_execution",
            "next_execution",
            "enabled",
            "total_allocated_amount",
            "allocations",
            "lifetime_saved",
            "funding_source",
            "is_running_today")

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
                                        moshi.adapter(SetScheduleFrequency::class.java, emptySet(),
                                        "frequency")

    /**
     * This adapter is shared by prev_execution and next_execution, and its nullable type lets
     * either date be null. The name passed here is prevExecution even though nextExecution also
     * uses it.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> =
                                        moshi.adapter(LocalDate::class.java, emptySet(),
                                        "prevExecution")

    /**
     * It is built from the primitive boolean type, unlike isRunningTodayAdapter, which uses the
     * boxed type so that a JSON null can come back as null.
     */
    private val enabledAdapter: JsonAdapter<Boolean> =
                                        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                                        "enabled")

    /**
     * It is reused for lifetime_saved as well, so both money fields are read and written the same
     * way.
     */
    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> =
                                        moshi.adapter(MoneyLegacy::class.java, emptySet(),
                                        "totalAllocatedAmount")

    /**
     * The parameterized List<Allocation> type means each array element is decoded by the adapter
     * Moshi supplies for Allocation.
     */
    private val allocationsAdapter: JsonAdapter<List<Allocation>> =
                                        moshi.adapter(Types.newParameterizedType(
                                                List::class.java, Allocation::class.java),
                                                emptySet(), "allocations")

    private val fundingSourceAdapter: JsonAdapter<SetScheduleFundingSourceType?> =
            moshi.adapter(SetScheduleFundingSourceType::class.java, emptySet(), "fundingSource")

    private val isRunningTodayAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRunningToday")

    override fun fromJson(reader: JsonReader): SetSchedule {
        var frequency: SetScheduleFrequency? = null
        var prevExecution: LocalDate? = null
        var nextExecution: LocalDate? = null
        var enabled: Boolean? = null
        var totalAllocatedAmount: MoneyLegacy? = null
        var allocations: List<Allocation>? = null
        var lifetimeSaved: MoneyLegacy? = null
        var fundingSource: SetScheduleFundingSourceType? = null
        var isRunningToday: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field follows this pattern. An explicit null throws here, naming
                // both the property and its JSON key, while an absent key is reported only after
                // the loop.
                0 -> frequency =
                        frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
                                "frequency", reader)
                // Optional fields keep whatever the adapter returns, so an explicit null and a
                // missing key end the same way.
                1 -> prevExecution = localDateAdapter.fromJson(reader)
                2 -> nextExecution = localDateAdapter.fromJson(reader)
                3 -> enabled =
                        enabledAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                4 -> totalAllocatedAmount =
                        moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "totalAllocatedAmount", "total_allocated_amount", reader)
                5 -> allocations =
                        allocationsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("allocations", "allocations", reader)
                6 -> lifetimeSaved =
                        moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "lifetimeSaved", "lifetime_saved", reader)
                7 -> fundingSource = fundingSourceAdapter.fromJson(reader)
                8 -> isRunningToday = isRunningTodayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The five required values are checked in constructor order, so when several are missing
        // the error names the first one. For example, an object with only frequency and enabled
        // fails on totalAllocatedAmount.
        return SetSchedule(
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency",
                        reader),
                prevExecution = prevExecution,
                nextExecution = nextExecution,
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                totalAllocatedAmount = totalAllocatedAmount ?: throw Util.missingProperty(
                        "totalAllocatedAmount", "total_allocated_amount", reader),
                allocations = allocations ?: throw Util.missingProperty("allocations",
                        "allocations", reader),
                lifetimeSaved = lifetimeSaved ?: throw Util.missingProperty("lifetimeSaved",
                        "lifetime_saved", reader),
                fundingSource = fundingSource,
                isRunningToday = isRunningToday
        )
    }

    override fun toJson(writer: JsonWriter, value: SetSchedule?) {
        // A null schedule is refused outright. Null optional properties are still passed to their
        // adapters, and their keys are written only if the writer serializes nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("prev_execution")
        localDateAdapter.toJson(writer, value.prevExecution)
        writer.name("next_execution")
        localDateAdapter.toJson(writer, value.nextExecution)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        writer.name("total_allocated_amount")
        moneyLegacyAdapter.toJson(writer, value.totalAllocatedAmount)
        writer.name("allocations")
        allocationsAdapter.toJson(writer, value.allocations)
        writer.name("lifetime_saved")
        moneyLegacyAdapter.toJson(writer, value.lifetimeSaved)
        writer.name("funding_source")
        fundingSourceAdapter.toJson(writer, value.fundingSource)
        writer.name("is_running_today")
        isRunningTodayAdapter.toJson(writer, value.isRunningToday)
        writer.endObject()
    }

    /**
     * This is only a label for printing the adapter; it does not affect conversion.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SetSchedule)"
    }
}
