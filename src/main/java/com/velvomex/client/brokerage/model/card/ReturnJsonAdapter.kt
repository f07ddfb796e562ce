/*
 * Converts Return objects to and from JSON objects holding value, timePeriod and
 * timePeriodFormatted. Each field goes through an adapter taken from the given Moshi instance:
 * float for value, an enum adapter for timePeriod and string for the label. fromJson accepts keys
 * in any order and skips unknown ones, then throws if any of the three is null or absent. toJson
 * always writes all three in a fixed order.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Return>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "timePeriod",
      "timePeriodFormatted")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "value")

  private val returnTimePeriodAdapter: JsonAdapter<ReturnTimePeriod> =
      moshi.adapter(ReturnTimePeriod::class.java, emptySet(), "timePeriod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timePeriodFormatted")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Return").append(')')
  }

  override fun fromJson(reader: JsonReader): Return {
    // A boxed Float? lets null mean the key has not been seen yet, which a primitive zero could
    // not signal.
    var value_: Float? = null
    var timePeriod: ReturnTimePeriod? = null
    var timePeriodFormatted: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> timePeriod = returnTimePeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timePeriod", "timePeriod", reader)
        2 -> timePeriodFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timePeriodFormatted", "timePeriodFormatted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so a missing key is reported once the whole
    // object has been consumed.
    return Return(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        timePeriod = timePeriod ?: throw Util.missingProperty("timePeriod", "timePeriod", reader),
        timePeriodFormatted = timePeriodFormatted ?: throw Util.missingProperty("timePeriodFormatted", "timePeriodFormatted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Return?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.name("timePeriod")
    returnTimePeriodAdapter.toJson(writer, value_.timePeriod)
    writer.name("timePeriodFormatted")
    stringAdapter.toJson(writer, value_.timePeriodFormatted)
    writer.endObject()
  }
}
