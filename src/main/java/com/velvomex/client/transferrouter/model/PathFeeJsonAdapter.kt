/*
 * Reads and writes PathFee as a JSON object with one required numeric percent key, using a Double
 * delegate resolved from Moshi once at construction.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PathFeeJsonAdapter(moshi: Moshi) : JsonAdapter<PathFee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("percent")

  private val percentAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "percent")

  public override fun fromJson(reader: JsonReader): PathFee {
    // Stays null until a percent key is read, so the final check can tell an absent key apart; an
    // explicit null throws earlier instead.
    var percent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            percent = percentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "percent", reader)

        }
        -1 -> {
          // Unknown keys are dropped, name first and then value, so extra fields never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PathFee(
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PathFee?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    percentAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length: a 21-character prefix, 7 for PathFee and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PathFee").append(')')
  }
}
