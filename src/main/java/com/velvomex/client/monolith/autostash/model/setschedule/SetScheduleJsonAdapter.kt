/*
 * Converts SetSchedule to and from a JSON object, using one typed Moshi adapter per property type.
 * fromJson matches each key against a fixed name table and stores the decoded value in a local
 * variable. It skips unknown keys and builds the object only after the whole JSON object is read,
 * so absent required properties can be detected. toJson writes all nine keys back in a fixed
 * order. Both money properties share one adapter, as do both date properties.
 */
package com.velvomex.client.monolith.autostash.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.autostash.model.Allocation
import com.velvomex.client.monolith.autostash.model.SetScheduleFrequency
import com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType
import com.velvomex.client.monolith.shared.model.Money2
import java.time.LocalDate

/**
 * Takes a configured Moshi, so the nested enums, dates, money values and allocations use whatever
 * adapters it has registered.
 */
class SetScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetSchedule>() {
    /**
     * Index order matters: selectName returns the position of the matched key, so "enabled" yields
     * 3, and this table must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency",
            "prev_execution", "next_execution", "enabled", "total_allocated_amount",
            "allocations", "lifetime_saved", "funding_source", "is_running_today")

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
            moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "prevExecution")

    /**
     * Bound to the primitive boolean type, so a JSON null for enabled is rejected rather than read
     * as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val money2Adapter: JsonAdapter<Money2> =
            moshi.adapter(Money2::class.java, emptySet(), "totalAllocatedAmount")

    private val allocationListAdapter: JsonAdapter<List<Allocation>> =
            moshi.adapter(Types.newParameterizedType(
            List::class.java, Allocation::class.java), emptySet(), "allocations")

    private val fundingSourceAdapter: JsonAdapter<SetScheduleFundingSourceType?> =
            moshi.adapter(SetScheduleFundingSourceType::class.java, emptySet(), "fundingSource")

    /**
     * Uses the boxed Boolean type, unlike booleanAdapter, so is_running_today may hold null.
     */
    private val isRunningTodayAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRunningToday")

    /**
     * Every local starts null so that an absent key can be told apart from a present one. A key
     * that appears twice keeps its last value, and keys may come in any order.
     */
    override fun fromJson(reader: JsonReader): SetSchedule? {
        var frequency: SetScheduleFrequency? = null
        var prevExecution: LocalDate? = null
        var nextExecution: LocalDate? = null
        var enabled: Boolean? = null
        var totalAllocatedAmount: Money2? = null
        var allocations: List<Allocation>? = null
        var lifetimeSaved: Money2? = null
        var fundingSource: SetScheduleFundingSourceType? = null
        var isRunningToday: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here with unexpectedNull, which names
                // both the Kotlin property and the JSON key.
                0 -> frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                1 -> prevExecution = nullableLocalDateAdapter.fromJson(reader)
                2 -> nextExecution = nullableLocalDateAdapter.fromJson(reader)
                3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                4 -> totalAllocatedAmount = money2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAllocatedAmount", "total_allocated_amount", reader)
                5 -> allocations = allocationListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allocations", "allocations", reader)
                6 -> lifetimeSaved = money2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetimeSaved", "lifetime_saved", reader)
                7 -> fundingSource = fundingSourceAdapter.fromJson(reader)
                8 -> isRunningToday = isRunningTodayAdapter.fromJson(reader)
                -1 -> {
                    // For a key not in options, such as "extra", selectName gives -1, so its name
                    // and its whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties never seen in the object fail with missingProperty. The four
        // nullable ones (both dates, fundingSource and isRunningToday) fall back to null.
        return SetSchedule(frequency = frequency ?: throw Util.missingProperty("frequency",
                "frequency", reader), prevExecution = prevExecution, nextExecution =
                nextExecution, enabled = enabled ?: throw Util.missingProperty("enabled",
                "enabled", reader), totalAllocatedAmount = totalAllocatedAmount ?:
                throw Util.missingProperty("totalAllocatedAmount", "total_allocated_amount",
                reader), allocations = allocations ?: throw Util.missingProperty("allocations",
                "allocations", reader), lifetimeSaved = lifetimeSaved ?:
                throw Util.missingProperty("lifetimeSaved", "lifetime_saved", reader),
                fundingSource = fundingSource, isRunningToday = isRunningToday)
    }

    override fun toJson(writer: JsonWriter, value: SetSchedule?) {
        if (value == null) {
            // A null top-level value is refused; callers that want null written must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null values of nullable properties are passed to their adapters as they are, and whether
        // the key then appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("prev_execution")
        nullableLocalDateAdapter.toJson(writer, value.prevExecution)
        writer.name("next_execution")
        nullableLocalDateAdapter.toJson(writer, value.nextExecution)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("total_allocated_amount")
        money2Adapter.toJson(writer, value.totalAllocatedAmount)
        writer.name("allocations")
        allocationListAdapter.toJson(writer, value.allocations)
        writer.name("lifetime_saved")
        money2Adapter.toJson(writer, value.lifetimeSaved)
        writer.name("funding_source")
        fundingSourceAdapter.toJson(writer, value.fundingSource)
        writer.name("is_running_today")
        isRunningTodayAdapter.toJson(writer, value.isRunningToday)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "SetSchedule" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SetSchedule").append(')')
        }
}
