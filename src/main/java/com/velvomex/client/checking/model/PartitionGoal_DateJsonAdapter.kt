/*
 * Converts PartitionGoal.Date to and from a JSON object with one "date" key, delegating the date's
 * text form to the LocalDate adapter registered in Moshi. Other keys are skipped, and the date
 * must be present and non-null for fromJson to succeed.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class PartitionGoal_DateJsonAdapter(moshi: Moshi) : JsonAdapter<PartitionGoal.Date>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val dateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
      "date")

  override fun fromJson(reader: JsonReader): PartitionGoal.Date {
    var date: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, while an absent key is caught only when the
          // result is built.
          date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after endObject, so a repeated "date" key yields its last value.
    return PartitionGoal.Date(
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartitionGoal.Date?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  /**
   * 40 = 21 for the prefix + 18 for "PartitionGoal.Date" + 1 for ')'.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PartitionGoal.Date").append(')') }
}
