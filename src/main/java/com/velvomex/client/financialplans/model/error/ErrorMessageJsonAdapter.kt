/*
 * Maps ErrorMessage to a JSON object whose "@type" key fills the type property and whose "message"
 * key fills message. Both values are strings and share one String adapter.
 */
package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class ErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("@type",
      "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ErrorMessage").append(')') }

  public override fun fromJson(reader: JsonReader): ErrorMessage {
    var type: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Because the JSON key "@type" differs from the property name, the error reports both
        // names, the property first.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
      }
    }
    reader.endObject()
    // Both keys are required, so an object such as {"@type":"x"} with no message throws a
    // missing-property error.
    return ErrorMessage(
      type ?: throw Util.missingProperty("type", "@type", reader),
      message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in a fixed order, "@type" first, whatever order they were read in.
    writer.beginObject()
    writer.name("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
