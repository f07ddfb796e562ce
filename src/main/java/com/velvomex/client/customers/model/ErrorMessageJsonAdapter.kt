/*
 * Maps ErrorMessage to and from a JSON object, translating the @type key to the type property and
 * back. type and message are required strings, while cxCode is an optional UUID converted by
 * whatever UUID adapter the Moshi instance supplies. Keys may arrive in any order, and unknown
 * keys are ignored.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ErrorMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("@type", "message", "cxCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "cxCode")

  override fun fromJson(reader: JsonReader): ErrorMessage {
    reader.beginObject()
    var type: String? = null
    var message: String? = null
    var cxCode: UUID? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property type and the JSON key @type, so the renaming shows up
        // in failure messages.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // cxCode stays null both when the key is absent and when its value is JSON null.
        2 -> cxCode = uuidAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorMessage(
        type = type ?: throw Util.missingProperty("type", "@type", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        cxCode = cxCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    // cxCode is written even when null; whether the name and the null appear in the output depends
    // on the writer's serializeNulls setting.
    writer.name("cxCode")
    uuidAdapter.toJson(writer, value_.cxCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ErrorMessage").append(')')
  }
}
