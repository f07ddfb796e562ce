/*
 * Converts Frequency to and from {"unit": ..., "period": ...}. Both values are decoded into
 * nullable locals as their keys arrive, in any order. Frequency is built only after the object
 * closes, so a missing key or a JSON null fails rather than defaulting. Unknown keys are skipped.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FunctionName")
public class FrequencyJsonAdapter(moshi: Moshi) : JsonAdapter<Frequency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "period")

  /**
   * FrequencyUnit carries no FallbackEnum annotation, so this adapter maps an unrecognised unit
   * string to no default constant.
   */
  private val unitAdapter: JsonAdapter<FrequencyUnit> =
      moshi.adapter<FrequencyUnit>(FrequencyUnit::class.java, emptySet(), "unit")

  /**
   * The primitive int type is used because period is a non-null Int.
   */
  private val periodAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "period")

  override fun fromJson(reader: JsonReader): Frequency {
    var unit: FrequencyUnit? = null
    var period: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        1 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Frequency(
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        period = period ?: throw Util.missingProperty("period", "period", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Frequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    unitAdapter.toJson(writer, value_.unit)
    writer.name("period")
    periodAdapter.toJson(writer, value_.period)
    writer.endObject()
  }

  /**
   * 31 is 21 for the prefix, plus 9 for "Frequency", plus 1.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Frequency").append(')')
  }
}
