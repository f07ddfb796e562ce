/*
 * Maps an AutoStash to and from a JSON object with six keys, resolving one Moshi adapter per value
 * type when constructed and reusing them on every call. fromJson stores each recognised key in a
 * nullable local as it arrives, so keys may come in any order and a repeated key keeps its last
 * value. The object is built only after endObject. Frequency, paused, total allocated amount and
 * allocations are required and reject JSON null, while the two execution dates accept null or
 * absence. toJson writes the six names in the same order as the options list.
 */
package com.velvomex.client.monolith.autostash.model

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
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match. For example, "paused" is 3, so reordering this list without changing those
   * branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "prev_execution",
      "next_execution", "paused", "total_allocated_amount", "allocations")

  private val frequencyAdapter: JsonAdapter<AutoStashFrequency> =
      moshi.adapter(AutoStashFrequency::class.java, emptySet(), "frequency")

  /**
   * One nullable adapter serves both prev_execution and next_execution; the name passed here only
   * labels it.
   */
  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "previousExecution")

  private val pausedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "paused")

  private val totalAllocatedAmountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "totalAllocatedAmount")

  private val allocationsAdapter: JsonAdapter<List<AutoStashAllocation>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AutoStashAllocation::class.java), emptySet(),
      "allocations")

  override fun fromJson(reader: JsonReader): AutoStash {
    var frequency: AutoStashFrequency? = null
    var previousExecution: LocalDate? = null
    var nextExecution: LocalDate? = null
    var paused: Boolean? = null
    var totalAllocatedAmount: Float? = null
    var allocations: List<AutoStashAllocation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
                "frequency", reader)
        }
        1 -> {
            // No null check here, unlike the required fields: a JSON null or a missing key both
            // leave previousExecution null.
            previousExecution = localDateAdapter.fromJson(reader)
        }
        2 -> {
            nextExecution = localDateAdapter.fromJson(reader)
        }
        3 -> {
            paused = pausedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paused", "paused",
                reader)
        }
        4 -> {
            // The error names both the Kotlin property and the JSON key, which differ here in
            // camel case and snake case.
            totalAllocatedAmount = totalAllocatedAmountAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("totalAllocatedAmount", "total_allocated_amount", reader)
        }
        5 -> {
            allocations = allocationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "allocations", "allocations", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The dates pass through as they are, while each required local still null at this point
    // throws missingProperty with its JSON key.
    return AutoStash(
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        previousExecution = previousExecution,
        nextExecution = nextExecution,
        paused = paused ?: throw Util.missingProperty("paused", "paused", reader),
        totalAllocatedAmount = totalAllocatedAmount ?: throw Util.missingProperty(
            "totalAllocatedAmount", "total_allocated_amount", reader),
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
    frequencyAdapter.toJson(writer, value.frequency)
    writer.name("prev_execution")
    localDateAdapter.toJson(writer, value.previousExecution)
    writer.name("next_execution")
    localDateAdapter.toJson(writer, value.nextExecution)
    writer.name("paused")
    pausedAdapter.toJson(writer, value.paused)
    writer.name("total_allocated_amount")
    totalAllocatedAmountAdapter.toJson(writer, value.totalAllocatedAmount)
    writer.name("allocations")
    allocationsAdapter.toJson(writer, value.allocations)
    writer.endObject()
  }

  /**
   * The capacity 31 equals 21 characters for "GeneratedJsonAdapter(", plus 9 for "AutoStash", plus
   * 1 for ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AutoStash").append(')') }
}
