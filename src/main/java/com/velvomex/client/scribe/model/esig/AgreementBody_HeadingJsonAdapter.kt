/*
 * Converts AgreementBody.Heading to and from a one-key JSON object holding its text, ignoring any
 * other keys while reading.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementBody_HeadingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgreementBody.Heading>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): AgreementBody.Heading {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null text value throws immediately; if the key repeats, the last value wins.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of text is checked only here, after endObject, so every unknown key has been skipped
    // first.
    return AgreementBody.Heading(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * Passing null throws, so callers that want null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AgreementBody.Heading?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 43 is 21 for the prefix, 21 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AgreementBody.Heading").append(')')
    }
}
