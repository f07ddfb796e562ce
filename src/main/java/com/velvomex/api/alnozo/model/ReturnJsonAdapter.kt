/*
 * Reads and writes Return as a JSON object with the keys value and time_period, both required.
 * fromJson scans keys in any order into nullable locals, skips unknown keys and builds the result
 * only at the end. The period is parsed by whatever ReturnTimePeriod adapter the Moshi instance
 * supplies, so that enum's @Json labels decide which strings are accepted.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnJsonAdapter(moshi: Moshi) : JsonAdapter<Return>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "time_period")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "value")

  private val returnTimePeriodAdapter: JsonAdapter<ReturnTimePeriod> =
      moshi.adapter<ReturnTimePeriod>(ReturnTimePeriod::class.java, emptySet(), "timePeriod")

  override fun toString(): String {
    // Capacity 28 equals the length of GeneratedJsonAdapter(Return): 21 + 6 + 1.
    return buildString(28) {
      append("GeneratedJsonAdapter(").append("Return").append(')')
    }
  }


  override fun fromJson(reader: JsonReader): Return {
    reader.beginObject()
    var value_: Float? = null
    var timePeriod: ReturnTimePeriod? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, while an absent key fails when the object is built; for
        // example {"value": 1.5} alone throws for time_period.
        0 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> timePeriod = returnTimePeriodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timePeriod", "time_period", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Return(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        timePeriod = timePeriod ?: throw Util.missingProperty("timePeriod", "time_period", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Return?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.name("time_period")
    returnTimePeriodAdapter.toJson(writer, value_.timePeriod)
    writer.endObject()
  }
}
