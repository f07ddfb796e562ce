/*
 * Converts a schedule update to and from a four-key JSON object, using a name table and one Moshi
 * adapter per property, all fetched once when the adapter is built. fromJson clears a bit in a
 * mask for each key it reads. If all four keys were read, it calls the ordinary constructor.
 * Otherwise it passes the mask to the default-argument constructor, which is found by reflection
 * the first time it is needed and then cached. toJson writes all four keys in a fixed order,
 * whatever their values.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

/**
 * JSON adapter for [RawSetScheduleUpdate]. Properties missing from the JSON
 * are filled in by the class's default-argument constructor.
 */
class RawSetScheduleUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<RawSetScheduleUpdate>() {

    /**
     * Positions 0 to 3 in this list are the case numbers selectName returns in fromJson, so any
     * reordering here must be matched in the when below; the date is read from the key
     * next_execution.
     */
    private val options = JsonReader.Options.of(
        "frequency", "next_execution", "funding_source", "enabled",
    )

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency?> =
        moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    private val nextTransferDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextTransferDate")

    private val fundingSourceAdapter: JsonAdapter<SetScheduleFundingSourceType?> =
        moshi.adapter(SetScheduleFundingSourceType::class.java, emptySet(), "fundingSource")

    private val enabledAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<RawSetScheduleUpdate>? = null

    override fun fromJson(reader: JsonReader): RawSetScheduleUpdate {
        var frequency: SetScheduleFrequency? = null
        var nextExecution: LocalDate? = null
        var fundingSource: SetScheduleFundingSourceType? = null
        var enabled: Boolean? = null
        // A bit is cleared once its property has been read; set bits tell the
        // default-argument constructor which properties to default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    frequency = frequencyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    nextExecution = nextTransferDateAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    fundingSource = fundingSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    enabled = enabledAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Clearing the four low bits turns -1 (all ones) into binary ...11110000, which is -16; at
        // that point every property came from JSON, so no defaults are needed.
        if (mask0 == -16) {
            return RawSetScheduleUpdate(
                frequency = frequency,
                nextTransferDate = nextExecution,
                fundingSource = fundingSource,
                enabled = enabled,
            )
        }
        val localConstructor = constructorRef ?: RawSetScheduleUpdate::class.java.getDeclaredConstructor(
            SetScheduleFrequency::class.java,
            LocalDate::class.java,
            SetScheduleFundingSourceType::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The arguments are the four properties, the int mask and a null marker. For example, if
        // only frequency and enabled were read, mask0 is -1 & ~1 & ~8 = -10. That leaves bits 2
        // and 4 set, so nextTransferDate and fundingSource take their declared defaults, and the
        // nulls passed for them are ignored.
        return localConstructor.newInstance(frequency, nextExecution, fundingSource, enabled, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RawSetScheduleUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency"); frequencyAdapter.toJson(writer, value_.frequency)
        writer.name("next_execution"); nextTransferDateAdapter.toJson(writer, value_.nextTransferDate)
        writer.name("funding_source"); fundingSourceAdapter.toJson(writer, value_.fundingSource)
        writer.name("enabled"); enabledAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RawSetScheduleUpdate)"
}
