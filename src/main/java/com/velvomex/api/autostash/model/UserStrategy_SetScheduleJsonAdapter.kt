/*
 * Reads and writes UserStrategy.SetSchedule as a JSON object for Moshi, handing each field to a
 * delegate adapter resolved from the Moshi instance at construction. fromJson walks the object's
 * keys, matches each against a fixed name table and stores the decoded value in a local variable.
 * The constructor is built only after the object is closed. Required fields fail on an explicit
 * JSON null while reading and on absence at construction. The two date fields accept either.
 * toJson writes all seven keys in one fixed order.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.utils.MoneyLegacy
import java.io.IOException
import java.time.LocalDate

class UserStrategy_SetScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserStrategy.SetSchedule>() {
    /**
     * The position of each name here is the case number used in fromJson's when, so reordering
     * this list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "lifetimeSaved",
            "statusChangedOn", "nextTransferOn", "nextTransfer", "allocationCount", "frequency")

    /**
     * Each delegate is looked up once per adapter instance; the last argument is the property name
     * Moshi reports if the lookup fails.
     */
    private val strategyStatusAdapter: JsonAdapter<StrategyStatus> = moshi.adapter(StrategyStatus::class.java, emptySet(), "status")

    /**
     * This one adapter serves both lifetimeSaved and nextTransfer.
     */
    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> = moshi.adapter(MoneyLegacy::class.java, emptySet(), "lifetimeSaved")

    /**
     * Shared by statusChangedOn and nextTransferOn; its result is stored without a null check.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "statusChangedOn")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "allocationCount")

    private val setScheduleFrequencyAdapter: JsonAdapter<SetScheduleFrequency> = moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    /**
     * 46 is only the builder's initial capacity; the output is always the same fixed label.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserStrategy.SetSchedule").append(')')
    }

    /**
     * Every local starts as null, so after the loop null means the key never appeared; if a key
     * appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): UserStrategy.SetSchedule {
        reader.beginObject()
        var status: StrategyStatus? = null
        var lifetimeSaved: MoneyLegacy? = null

        var statusChangedOn: LocalDate? = null
        var nextTransferOn: LocalDate? = null

        var nextTransfer: MoneyLegacy? = null
        var allocationCount: Int? = null
        var frequency: SetScheduleFrequency? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName gives the key's index in options, or -1 for an unknown name; a JSON
                // null here throws at once, with the reader's path.
                0 -> status = strategyStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> lifetimeSaved = moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetimeSaved", "lifetimeSaved", reader)
                // A JSON null and a missing key both leave this date null.
                2 -> statusChangedOn = nullableLocalDateAdapter.fromJson(reader)
                3 -> nextTransferOn = nullableLocalDateAdapter.fromJson(reader)
                4 -> nextTransfer = moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextTransfer", "nextTransfer", reader)
                5 -> allocationCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allocationCount", "allocationCount", reader)
                6 -> frequency = setScheduleFrequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the next hasNext and
                    // selectName see the following key; unknown keys never cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are caught here, checked in argument order, so an object lacking
        // both nextTransfer and frequency reports nextTransfer.
        return UserStrategy.SetSchedule(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            lifetimeSaved = lifetimeSaved ?: throw Util.missingProperty("lifetimeSaved", "lifetimeSaved", reader),
            statusChangedOn = statusChangedOn,
            nextTransferOn = nextTransferOn,
            nextTransfer = nextTransfer ?: throw Util.missingProperty("nextTransfer", "nextTransfer", reader),
            allocationCount = allocationCount ?: throw Util.missingProperty("allocationCount", "allocationCount", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UserStrategy.SetSchedule?) {
        // A null is refused here; writing null needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        strategyStatusAdapter.toJson(writer, value_.status)
        writer.name("lifetimeSaved")
        moneyLegacyAdapter.toJson(writer, value_.lifetimeSaved)

        // The key is written even when the date is null, and the delegate decides how that null is
        // emitted.
        writer.name("statusChangedOn")
        nullableLocalDateAdapter.toJson(writer, value_.statusChangedOn)
        writer.name("nextTransferOn")
        nullableLocalDateAdapter.toJson(writer, value_.nextTransferOn)

        writer.name("nextTransfer")
        moneyLegacyAdapter.toJson(writer, value_.nextTransfer)
        writer.name("allocationCount")
        intAdapter.toJson(writer, value_.allocationCount)
        writer.name("frequency")
        setScheduleFrequencyAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }
}
