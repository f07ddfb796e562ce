/*
 * Converts SetSchedule to and from a JSON object whose nine keys match the Json annotations on the
 * data class. fromJson reads the object in one pass, stores each recognised value in a local
 * variable chosen by the index that selectName returns, skips unknown keys, and builds SetSchedule
 * only after endObject. Five properties are required: a JSON null for one of them fails at once,
 * and a missing key fails at construction. prevExecution, nextExecution, fundingSource and
 * isRunningToday accept null or absence and then stay null. toJson writes the keys in declaration
 * order through the same adapters.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

public class SetScheduleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetSchedule>() {
    /**
     * Each key's position here is its case number in fromJson, so inserting a key shifts every
     * later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency",
            "prev_execution", "next_execution", "enabled", "total_allocated_amount", "allocations",
            "lifetime_saved", "funding_source", "is_running_today")

    private val setScheduleFrequencyAdapter: JsonAdapter<SetScheduleFrequency> =
            moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    /**
     * A single nullable LocalDate adapter serves both prev_execution and next_execution. Moshi has
     * no built-in adapter for java.time types, so the Moshi passed in must have one registered, or
     * this lookup throws when the adapter is constructed.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "prevExecution")

    /**
     * This adapter uses the primitive boolean class and is typed non-null, for the required
     * enabled key; isRunningToday uses javaObjectType because it may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    /**
     * totalAllocatedAmount and lifetimeSaved share this adapter, since both have the type
     * MoneyLegacy.
     */
    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> =
            moshi.adapter(MoneyLegacy::class.java, emptySet(), "totalAllocatedAmount")

    private val listOfAllocationAdapter: JsonAdapter<List<Allocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Allocation::class.java),
            emptySet(), "allocations")

    private val nullableSetScheduleFundingSourceTypeAdapter:
            JsonAdapter<SetScheduleFundingSourceType?> = moshi.adapter(SetScheduleFundingSourceType::class.java,
            emptySet(), "fundingSource")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRunningToday")

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SetSchedule").append(')') }

    /**
     * Every local starts as null, so after the loop a null means the key was never seen or, for an
     * optional key, was seen with a null value.
     */
    public override fun fromJson(reader: JsonReader): SetSchedule {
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
                // A required key throws on an explicit JSON null, naming both the Kotlin property
                // and the JSON key; for example "frequency": null fails before the rest of the
                // object is read.
                0 ->
                    frequency = setScheduleFrequencyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("frequency", "frequency", reader)
                // Optional keys store whatever the adapter returns, so "prev_execution": null and
                // a missing prev_execution both leave the property null.
                1 ->
                    prevExecution = nullableLocalDateAdapter.fromJson(reader)
                2 ->
                    nextExecution = nullableLocalDateAdapter.fromJson(reader)
                3 ->
                    enabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enabled", "enabled", reader)
                // unexpectedNull takes the property name first and the JSON key second; here the
                // two differ, so the error shows both total_allocated_amount and
                // totalAllocatedAmount.
                4 ->
                    totalAllocatedAmount = moneyLegacyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalAllocatedAmount",
                            "total_allocated_amount", reader)
                5 ->
                    allocations = listOfAllocationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("allocations", "allocations", reader)
                6 ->
                    lifetimeSaved = moneyLegacyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lifetimeSaved", "lifetime_saved", reader)
                7 ->
                    fundingSource = nullableSetScheduleFundingSourceTypeAdapter.fromJson(reader)
                8 ->
                    isRunningToday = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values, nested ones included, are discarded, so
                    // extra fields in the input never cause an error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values still null here throw missingProperty only after the whole object has
        // been consumed; a repeated key keeps its last value.
        return SetSchedule(
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            prevExecution = prevExecution,
            nextExecution = nextExecution,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            totalAllocatedAmount = totalAllocatedAmount ?: throw Util.missingProperty(
                    "totalAllocatedAmount", "total_allocated_amount", reader),
            allocations = allocations ?: throw Util.missingProperty("allocations", "allocations",
                    reader),
            lifetimeSaved = lifetimeSaved ?: throw Util.missingProperty("lifetimeSaved",
                    "lifetime_saved", reader),
            fundingSource = fundingSource,
            isRunningToday = isRunningToday
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SetSchedule?) {
        // Only non-null values are accepted; a caller that needs to write a null SetSchedule must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        setScheduleFrequencyAdapter.toJson(writer, value_.frequency)
        writer.name("prev_execution")
        // A null date is passed to the nullable adapter. If the writer's serializeNulls setting is
        // off, Moshi drops the pending name, so the key is left out instead of being written as
        // null.
        nullableLocalDateAdapter.toJson(writer, value_.prevExecution)
        writer.name("next_execution")
        nullableLocalDateAdapter.toJson(writer, value_.nextExecution)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("total_allocated_amount")
        moneyLegacyAdapter.toJson(writer, value_.totalAllocatedAmount)
        writer.name("allocations")
        listOfAllocationAdapter.toJson(writer, value_.allocations)
        writer.name("lifetime_saved")
        moneyLegacyAdapter.toJson(writer, value_.lifetimeSaved)
        writer.name("funding_source")
        // fundingSource and isRunningToday follow the same null handling as the dates above.
        nullableSetScheduleFundingSourceTypeAdapter.toJson(writer, value_.fundingSource)
        writer.name("is_running_today")
        nullableBooleanAdapter.toJson(writer, value_.isRunningToday)
        writer.endObject()
    }
}
