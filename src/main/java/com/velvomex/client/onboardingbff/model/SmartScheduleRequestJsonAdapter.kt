/*
 * Wraps a SmartSchedule in a one-key JSON object, {"schedule": …}, when reading or writing a
 * SmartScheduleRequest. The nested object is delegated to the SmartSchedule adapter from Moshi, so
 * its own required-key checks apply inside. Other keys are skipped on reading.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SmartScheduleRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmartScheduleRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("schedule")

  private val scheduleAdapter: JsonAdapter<SmartSchedule> = moshi.adapter(SmartSchedule::class.java,
      emptySet(), "schedule")

  public override fun fromJson(reader: JsonReader): SmartScheduleRequest {
    var schedule: SmartSchedule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null schedule throws here, before SmartSchedule's adapter ever sees it.
          schedule = scheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule", "schedule", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no schedule key, such as {}, fails here with a missing-property error.
    return SmartScheduleRequest(
        schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SmartScheduleRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value_.schedule)
    writer.endObject()
  }

  /**
   * 42 is 21 prefix characters, 20 for the type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SmartScheduleRequest").append(')')
  }
}
