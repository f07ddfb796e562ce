/*
 * Converts AgreementBody.HeadingValue to and from a JSON object with two required string keys,
 * heading and value. Reading accepts keys in any order and skips unknown ones, and writing emits
 * heading then value.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementBody_HeadingValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgreementBody.HeadingValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "value")

  /**
   * One String adapter serves both fields because both are non-null Strings with no qualifiers.
   * The heading name passed here is only used by Moshi to describe a failed lookup, so it does not
   * limit the adapter to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  override fun fromJson(reader: JsonReader): AgreementBody.HeadingValue {
    var heading: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        // Unlike the missing-key check below, an explicit JSON null for value fails right here,
        // mid-object.
        1 -> value_ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgreementBody.HeadingValue(
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgreementBody.HeadingValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("value")
    // Both values are non-null by type, so the shared adapter never has to write null here.
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AgreementBody.HeadingValue").append(')')
    }
}
