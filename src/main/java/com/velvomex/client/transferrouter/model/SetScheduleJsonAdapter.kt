/*
 * Converts SetSchedule to and from JSON with snake_case keys, handing each field to a Moshi
 * adapter fetched once in the constructor. fromJson collects values into nullable locals while
 * scanning keys in any order and skipping unknown ones. Only after endObject does it check that
 * the five required fields (frequency, enabled, total_allocated_amount, allocations,
 * lifetime_saved) arrived. toJson writes the nine keys in a fixed order, and whether optional
 * nulls appear depends on the writer's serializeNulls setting.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class SetScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetSchedule>() {
  /**
   * Each name's position here is the index selectName returns, and the branches 0 to 8 below rely
   * on it. Reordering this list without renumbering those branches would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "prev_execution",
      "next_execution", "enabled", "total_allocated_amount", "allocations", "lifetime_saved",
      "funding_source", "is_running_today")

  private val setScheduleFrequencyAdapter: JsonAdapter<SetScheduleFrequency> =
      moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

  /**
   * One nullable LocalDate adapter serves both prev_execution and next_execution.
   */
  private val localDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "prevExecution")

  /**
   * The primitive Boolean adapter is used for the required enabled field, whereas isRunningToday
   * below asks for the boxed type so it can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * Shared by total_allocated_amount and lifetime_saved, both of which are required.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "totalAllocatedAmount")

  private val listOfAllocationAdapter: JsonAdapter<List<Allocation>> = moshi.adapter(Types.newParameterizedType(List::class.java, Allocation::class.java), emptySet(), "allocations")

  private val setScheduleFundingSourceTypeAdapter: JsonAdapter<SetScheduleFundingSourceType?> =
      moshi.adapter(SetScheduleFundingSourceType::class.java, emptySet(), "fundingSource")

  /**
   * Boolean::class.javaObjectType requests the boxed Boolean, whose standard Moshi adapter is
   * null-safe, so a JSON null reads as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRunningToday")

  @ExperimentalStdlibApi
  public override fun fromJson(reader: JsonReader): SetSchedule {
    // Every local starts null, so after the loop null means the key never appeared or, for
    // optional fields, was null; a duplicate key simply overwrites the earlier value.
    var frequency: SetScheduleFrequency? = null
    var prevExecution: LocalDate? = null
    var nextExecution: LocalDate? = null
    var enabled: Boolean? = null
    var totalAllocatedAmount: Money? = null
    var allocations: List<Allocation>? = null
    var lifetimeSaved: Money? = null
    var fundingSource: SetScheduleFundingSourceType? = null
    var isRunningToday: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          frequency = setScheduleFrequencyAdapter.fromJson(reader)
          // A required field given an explicit JSON null fails immediately with unexpectedNull,
          // naming both the Kotlin property and the JSON key.
          if (frequency == null) {
            throw Util.unexpectedNull("frequency", "frequency", reader)
          }
        }
        // Optional fields accept null silently, so a JSON null and an absent key give the same
        // result.
        1 -> prevExecution = localDateAdapter.fromJson(reader)

        2 -> nextExecution = localDateAdapter.fromJson(reader)

        3 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        4 -> {
          totalAllocatedAmount = moneyAdapter.fromJson(reader)
          if (totalAllocatedAmount == null) {
            throw Util.unexpectedNull("totalAllocatedAmount", "total_allocated_amount", reader)
          }
        }
        5 -> {
          // This is the same required-field null check as the other branches, written with the
          // elvis operator.
          allocations = listOfAllocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allocations", "allocations", reader)
        }
        6 -> {
          lifetimeSaved = moneyAdapter.fromJson(reader)
          if (lifetimeSaved == null) {
            throw Util.unexpectedNull("lifetimeSaved", "lifetime_saved", reader)
          }
        }
        7 -> fundingSource = setScheduleFundingSourceTypeAdapter.fromJson(reader)

        8 -> isRunningToday = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is missing is reported only here, via missingProperty. For example, an
    // object containing every key except "enabled" is read to the end and then throws for enabled.
    return SetSchedule(
      frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
      prevExecution = prevExecution,
      nextExecution = nextExecution,
      enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
      totalAllocatedAmount = totalAllocatedAmount ?: throw Util.missingProperty("totalAllocatedAmount", "total_allocated_amount", reader),
      allocations = allocations ?: throw Util.missingProperty("allocations", "allocations", reader),
      lifetimeSaved = lifetimeSaved ?: throw Util.missingProperty("lifetimeSaved", "lifetime_saved", reader),
      fundingSource = fundingSource,
      isRunningToday = isRunningToday
    )
  }

  @ExperimentalStdlibApi
  public override fun toJson(writer: JsonWriter, value_: SetSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. With serializeNulls off, the writer drops
    // a name that is followed by a null value.
    writer.beginObject()
    writer.name("frequency")
    setScheduleFrequencyAdapter.toJson(writer, value_.frequency)
    writer.name("prev_execution")
    localDateAdapter.toJson(writer, value_.prevExecution)
    writer.name("next_execution")
    localDateAdapter.toJson(writer, value_.nextExecution)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("total_allocated_amount")
    moneyAdapter.toJson(writer, value_.totalAllocatedAmount)
    writer.name("allocations")
    listOfAllocationAdapter.toJson(writer, value_.allocations)
    writer.name("lifetime_saved")
    moneyAdapter.toJson(writer, value_.lifetimeSaved)
    writer.name("funding_source")
    setScheduleFundingSourceTypeAdapter.toJson(writer, value_.fundingSource)
    writer.name("is_running_today")
    nullableBooleanAdapter.toJson(writer, value_.isRunningToday)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "SetSchedule" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SetSchedule").append(')')
  }
}
