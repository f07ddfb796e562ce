/*
 * Converts AutoStash to and from a JSON object of nine keys, handing each value to an adapter
 * fetched once from the given Moshi. fromJson reads keys in any order into nullable locals and
 * skips unknown keys. After endObject it requires the six non-null properties to be present. The
 * two dates and the formatted next date are optional on read and are not checked. toJson writes
 * all nine names in declaration order and passes the allocation list to an adapter that uses the
 * element adapter Moshi resolves for AutoStashAllocation.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class AutoStashJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStash>() {
  /**
   * selectName returns positions in this list, so the when branches in fromJson depend on this
   * order: frequency is 0 and allocations is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "prevExecution",
      "nextExecution", "nextExecutionFormatted", "paused", "enabled", "totalAllocatedAmount",
      "totalAllocatedAmountFormatted", "allocations")

  private val autoStashFrequencyAdapter: JsonAdapter<AutoStashFrequency> =
      moshi.adapter(AutoStashFrequency::class.java, emptySet(), "frequency")

  /**
   * One adapter serves both prevExecution and nextExecution; it is whatever LocalDate adapter the
   * Moshi instance provides.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "prevExecution")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextExecutionFormatted")

  /**
   * Reused for both paused and enabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "paused")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "totalAllocatedAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "totalAllocatedAmountFormatted")

  /**
   * Built from a parameterized List<AutoStashAllocation> type, so Moshi supplies a collection
   * adapter that reads each allocation with the element adapter.
   */
  private val listOfAutoStashAllocationAdapter: JsonAdapter<List<AutoStashAllocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutoStashAllocation::class.java),
      emptySet(), "allocations")

  override fun toString(): String = "GeneratedJsonAdapter(AutoStash)"

  /**
   * Each local starts as null so that a missing key can be told apart from a value that was read;
   * the nullable dates never get this check.
   */
  override fun fromJson(reader: JsonReader): AutoStash {
    var frequency: AutoStashFrequency? = null
    var prevExecution: LocalDate? = null
    var nextExecution: LocalDate? = null
    var nextExecutionFormatted: String? = null
    var paused: Boolean? = null
    var enabled: Boolean? = null
    var totalAllocatedAmount: Float? = null
    var totalAllocatedAmountFormatted: String? = null
    var allocations: List<AutoStashAllocation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> frequency = autoStashFrequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "frequency", "frequency", reader)

        // There is no null check here: a JSON null and an absent key both leave prevExecution
        // null, and the same holds for the next two fields.
        1 -> prevExecution = nullableLocalDateAdapter.fromJson(reader)
        2 -> nextExecution = nullableLocalDateAdapter.fromJson(reader)
        3 -> nextExecutionFormatted = nullableStringAdapter.fromJson(reader)
        4 -> paused = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paused",
            "paused", reader)

        5 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)

        6 -> totalAllocatedAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalAllocatedAmount", "totalAllocatedAmount", reader)

        7 -> totalAllocatedAmountFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalAllocatedAmountFormatted",
            "totalAllocatedAmountFormatted", reader)

        // An empty JSON array is accepted and yields an empty list; only a null result throws.
        8 -> allocations = listOfAutoStashAllocationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allocations", "allocations", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name, so unrecognised
          // keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run here in argument order. For example, input with only frequency and
    // paused set fails on enabled, the first missing required property.
    return AutoStash(
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        prevExecution = prevExecution,
        nextExecution = nextExecution,
        nextExecutionFormatted = nextExecutionFormatted,
        paused = paused ?: throw Util.missingProperty("paused", "paused", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        totalAllocatedAmount = totalAllocatedAmount ?: throw Util.missingProperty("totalAllocatedAmount",
            "totalAllocatedAmount", reader),
        totalAllocatedAmountFormatted = totalAllocatedAmountFormatted ?:
            throw Util.missingProperty("totalAllocatedAmountFormatted",
            "totalAllocatedAmountFormatted", reader),
        allocations = allocations ?: throw Util.missingProperty("allocations", "allocations",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStash?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequency")
    autoStashFrequencyAdapter.toJson(writer, value.frequency)
    writer.name("prevExecution")
    // Null dates are passed to the nullable adapter as null; this method does not leave out their
    // names itself.
    nullableLocalDateAdapter.toJson(writer, value.prevExecution)
    writer.name("nextExecution")
    nullableLocalDateAdapter.toJson(writer, value.nextExecution)
    writer.name("nextExecutionFormatted")
    nullableStringAdapter.toJson(writer, value.nextExecutionFormatted)
    writer.name("paused")
    booleanAdapter.toJson(writer, value.paused)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("totalAllocatedAmount")
    floatAdapter.toJson(writer, value.totalAllocatedAmount)
    writer.name("totalAllocatedAmountFormatted")
    stringAdapter.toJson(writer, value.totalAllocatedAmountFormatted)
    writer.name("allocations")
    listOfAutoStashAllocationAdapter.toJson(writer, value.allocations)
    writer.endObject()
  }
}
