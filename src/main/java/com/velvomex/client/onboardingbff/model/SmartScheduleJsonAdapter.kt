/*
 * Converts SmartSchedule to and from a JSON object holding amount and frequency, passing each
 * value to the Money or Frequency adapter that Moshi supplies. fromJson accepts the two keys in
 * either order and ignores any other key. A null or missing key throws, so every decoded schedule
 * has both values. toJson writes amount first, then frequency.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SmartScheduleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmartSchedule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "frequency")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java,
      emptySet(), "amount")

  private val frequencyAdapter: JsonAdapter<Frequency>
      = moshi.adapter(Frequency::class.java, emptySet(),
      "frequency")

  public override fun fromJson(reader: JsonReader): SmartSchedule {
    var amount: Money? = null
    var frequency: Frequency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested amount object is decoded completely by the Money adapter before the loop
          // moves on to the next key.
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given only {"amount": …}, the loop ends with frequency still null and this step throws a
    // missing-property error for frequency.
    return SmartSchedule(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SmartSchedule?) {
    // A null value throws here because the output has no way to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.endObject()
  }

  /**
   * 35 is 21 prefix characters plus 13 for the type name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SmartSchedule").append(')')
  }
}
