/*
 * Converts SetSchedule to and from a JSON object with snake_case keys, using one sub-adapter per
 * field type, each fetched from the Moshi instance once at construction. Reading accepts keys in
 * any order by matching each against the options table, whose positions are the when branches, and
 * builds SetSchedule only after the object closes. Writing emits all nine keys in one fixed order.
 * Frequency, enabled, total_allocated_amount, allocations and lifetime_saved are required and
 * non-null; the other four may be absent or null.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class SetScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<SetSchedule>() {
    /**
     * The position of each name is the index selectName returns, so reordering these names without
     * reordering the when branches in fromJson would put values into the wrong fields.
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
        "is_running_today",
    )

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
            moshi.adapter(SetScheduleFrequency::class.java, emptySet(),
            "frequency")

    /**
     * Used for both prev_execution and next_execution.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
            emptySet(), "prevExecution")

    /**
     * The primitive boolean class, used only for the required enabled field; is_running_today has
     * its own boxed-type adapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    /**
     * Used for both total_allocated_amount and lifetime_saved.
     */
    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> =
            moshi.adapter(MoneyLegacy::class.java, emptySet(),
            "totalAllocatedAmount")

    /**
     * Built from a parameterized List<Allocation> type so the element type survives erasure and
     * each element is read with Moshi's Allocation adapter.
     */
    private val allocationsAdapter: JsonAdapter<List<Allocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Allocation::class.java),
            emptySet(), "allocations")

    private val fundingSourceTypeAdapter: JsonAdapter<SetScheduleFundingSourceType> =
            moshi.adapter(SetScheduleFundingSourceType::class.java, emptySet(),
            "fundingSource")

    /**
     * The boxed java.lang.Boolean type makes Moshi return a null-tolerant adapter, so a JSON null
     * for is_running_today reads as null instead of failing.
     */
    private val isRunningTodayAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isRunningToday")

    /**
     * Each key overwrites its local, so with a duplicate key the last value wins. A required key
     * given an explicit null fails at once through unexpectedNull, while a required key that never
     * appears fails only in the constructor call. Named arguments are evaluated in written order,
     * so input holding only frequency and enabled throws missingProperty for
     * total_allocated_amount, not allocations.
     */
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
            // selectName returns the index of the matching option or -1, and on -1 it leaves the
            // name unconsumed, which is why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> frequency = frequencyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("frequency", "frequency", reader)

                // Optional: whatever the adapter returns, null included, is stored, and absence
                // leaves null.
                1 -> prevExecution = localDateAdapter.fromJson(reader)

                2 -> nextExecution = localDateAdapter.fromJson(reader)

                3 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)

                4 -> totalAllocatedAmount = moneyLegacyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalAllocatedAmount",
                        "total_allocated_amount", reader)

                5 -> allocations = allocationsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allocations", "allocations", reader)

                6 -> lifetimeSaved = moneyLegacyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lifetimeSaved", "lifetime_saved", reader)

                // Optional like the execution dates, so no null check.
                7 -> fundingSource = fundingSourceTypeAdapter.fromJson(reader)

                8 -> isRunningToday = isRunningTodayAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; checks for missing required fields happen only after this
        // point.
        reader.endObject()
        return SetSchedule(
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency",
                    reader),
            prevExecution = prevExecution,
            nextExecution = nextExecution,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            totalAllocatedAmount = totalAllocatedAmount ?: throw
                    Util.missingProperty("totalAllocatedAmount", "total_allocated_amount", reader),
            allocations = allocations ?: throw Util.missingProperty("allocations", "allocations",
                    reader),
            lifetimeSaved = lifetimeSaved ?: throw Util.missingProperty("lifetimeSaved",
                    "lifetime_saved", reader),
            fundingSource = fundingSource,
            isRunningToday = isRunningToday
        )
    }

    /**
     * A null value is rejected, so callers that need null support wrap this adapter with
     * nullSafe(). The keys go out in this order whatever order they were read in, and nullable
     * fields are handed to their adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: SetSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value_.frequency)
        writer.name("prev_execution")
        localDateAdapter.toJson(writer, value_.prevExecution)
        writer.name("next_execution")
        localDateAdapter.toJson(writer, value_.nextExecution)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("total_allocated_amount")
        moneyLegacyAdapter.toJson(writer, value_.totalAllocatedAmount)
        writer.name("allocations")
        allocationsAdapter.toJson(writer, value_.allocations)
        writer.name("lifetime_saved")
        moneyLegacyAdapter.toJson(writer, value_.lifetimeSaved)
        writer.name("funding_source")
        fundingSourceTypeAdapter.toJson(writer, value_.fundingSource)
        writer.name("is_running_today")
        isRunningTodayAdapter.toJson(writer, value_.isRunningToday)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "SetSchedule", 1
     * for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SetSchedule").append(')') }
}
