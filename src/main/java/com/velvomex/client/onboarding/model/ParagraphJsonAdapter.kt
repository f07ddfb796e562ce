/*
 * Reads and writes a Paragraph, a JSON object with required text and interpolations keys. Text
 * goes through a String adapter, and interpolations go through a List<Interpolation> adapter that
 * Moshi builds from a parameterized type, so each element is parsed by whatever Interpolation
 * adapter Moshi holds. Both fields are collected in any order and checked only after endObject.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<Paragraph>() {
  /**
   * Index 0 selects text and index 1 selects interpolations in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "interpolations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val listOfInterpolationAdapter: JsonAdapter<List<Interpolation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Interpolation::class.java),
      emptySet(), "interpolations")

  override fun fromJson(reader: JsonReader): Paragraph {
    var text: String? = null
    var interpolations: List<Interpolation>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
          // An empty array [] is valid and yields an empty list. Only null fails.
          interpolations = listOfInterpolationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interpolations",
              "interpolations", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // text is checked first, so {} reports text as missing before interpolations.
    return Paragraph(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        interpolations = interpolations ?: throw Util.missingProperty("interpolations",
            "interpolations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Paragraph?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("interpolations")
    listOfInterpolationAdapter.toJson(writer, value_.interpolations)
    writer.endObject()
  }

  /**
   * Capacity 31 is 21 plus 9 plus 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Paragraph").append(')') }
}
