/*
 * Converts ErrorMessage to and from a JSON object keyed "@type", "message" and "cxCode". fromJson
 * collects the values in any order, skips unknown keys and then requires both strings, and toJson
 * names all three keys in that fixed order.
 */
package com.velvomex.client.investingaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ErrorMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("@type", "message", "cxCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "cxCode")

  override fun fromJson(reader: JsonReader): ErrorMessage {
    var type: String? = null
    var message: String? = null
    var cxCode: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        // There is no null check here, so an explicit null and an absent cxCode both leave the
        // value null.
        2 -> cxCode = uuidAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"message":"m","@type":"t"} yields ErrorMessage(type="t", message="m",
    // cxCode=null), whereas leaving out @type throws here, naming both the property type and the
    // key @type.
    if (type == null) throw Util.missingProperty("type", "@type", reader)
    if (message == null) throw Util.missingProperty("message", "message", reader)
    return ErrorMessage(
        type = type,
        message = message,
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
    writer.name("cxCode")
    uuidAdapter.toJson(writer, value_.cxCode)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 for
   * ErrorMessage and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ErrorMessage").append(')')
    }
}
