/*
 * Reads and writes AdviceCenterEyebrow as a JSON object with one required string field, text.
 * Unknown keys are skipped, and a null or absent text makes the read fail.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdviceCenterEyebrowJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterEyebrow>() {
  /**
   * selectName against these options yields 0 for "text" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Capacity 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for the
   * class name, 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AdviceCenterEyebrow").append(')')
    }

  public override fun fromJson(reader: JsonReader): AdviceCenterEyebrow {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The name must be skipped before its value so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here instead of leaving text unset.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
      }
    }
    reader.endObject()
    // Checked only after endObject, so a missing text is reported once the whole object is
    // consumed.
    return AdviceCenterEyebrow(
      text = text ?: throw Util.missingProperty("text", "text", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdviceCenterEyebrow?): Unit {
    // Null cannot be written as-is; callers need the nullSafe wrapper to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
