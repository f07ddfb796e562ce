/*
 * Converts AutoStash objects to and from JSON objects with seven known keys, using value adapters
 * resolved once from the Moshi instance given to the constructor. fromJson scans keys in any order
 * into local nullable variables and builds the object only after the closing brace, so every
 * required key is checked once, at the end. toJson calls name for every key in a fixed order, the
 * two date keys included.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.card.AutoStashAllocation
import com.velvomex.client.brokerage.model.card.AutoStashFrequency
import java.time.LocalDate

class AutoStashJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStash>() {
  /**
   * The index order here is what the when branches in fromJson match on: 0 is on and 6 is
   * totalAllocatedAmount. Inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("on", "enabled", "frequency",
      "prevExecution", "nextExecution", "allocations", "totalAllocatedAmount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "on")

  private val autoStashFrequencyAdapter: JsonAdapter<AutoStashFrequency> =
      moshi.adapter(AutoStashFrequency::class.java, emptySet(), "frequency")

  /**
   * The third argument only labels lookup errors; this one adapter also serves nextExecution.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "prevExecution")

  private val listOfAutoStashAllocationAdapter: JsonAdapter<List<AutoStashAllocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutoStashAllocation::class.java),
      emptySet(), "allocations")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "totalAllocatedAmount")

  /**
   * Capacity 31 is exactly the output length: 21 prefix characters, 9 for AutoStash and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AutoStash").append(')')
  }

  override fun fromJson(reader: JsonReader): AutoStash {
    var on: Boolean? = null
    var enabled: Boolean? = null
    var frequency: AutoStashFrequency? = null
    var prevExecution: LocalDate? = null
    var nextExecution: LocalDate? = null
    var allocations: List<AutoStashAllocation>? = null
    var totalAllocatedAmount: Float? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, because each branch simply
    // reassigns its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> on = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("on", "on", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        2 -> frequency = autoStashFrequencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("frequency", "frequency", reader)
        // There is no null check here: a JSON null and an absent key both leave the date null.
        3 -> prevExecution = nullableLocalDateAdapter.fromJson(reader)
        4 -> nextExecution = nullableLocalDateAdapter.fromJson(reader)
        5 -> allocations = listOfAutoStashAllocationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allocations", "allocations", reader)
        6 -> totalAllocatedAmount = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalAllocatedAmount", "totalAllocatedAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to run first, because selectName returned -1 without consuming the
          // unknown name; this call then discards the whole value, including any nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject. For example, {"on":true} fails on enabled,
    // the first absent key in this argument order, with a missingProperty error.
    return AutoStash(
        on = on ?: throw Util.missingProperty("on", "on", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        prevExecution = prevExecution,
        nextExecution = nextExecution,
        allocations = allocations ?: throw Util.missingProperty("allocations", "allocations",
            reader),
        totalAllocatedAmount = totalAllocatedAmount ?: throw
            Util.missingProperty("totalAllocatedAmount", "totalAllocatedAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStash?) {
    // A null value is rejected outright; the message points callers to nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("on")
    booleanAdapter.toJson(writer, value.on)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("frequency")
    autoStashFrequencyAdapter.toJson(writer, value.frequency)
    writer.name("prevExecution")
    nullableLocalDateAdapter.toJson(writer, value.prevExecution)
    writer.name("nextExecution")
    nullableLocalDateAdapter.toJson(writer, value.nextExecution)
    writer.name("allocations")
    listOfAutoStashAllocationAdapter.toJson(writer, value.allocations)
    writer.name("totalAllocatedAmount")
    floatAdapter.toJson(writer, value.totalAllocatedAmount)
    writer.endObject()
  }
}
