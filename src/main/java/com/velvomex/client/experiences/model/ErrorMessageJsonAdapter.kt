/*
 * Reads and writes ErrorMessage objects field by field. Names are matched against a prebuilt
 * Options table, and String and UUID values are delegated to adapters fetched once from the given
 * Moshi at construction.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("@type", "message", "cxCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "cxCode")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ErrorMessage").append(')') }

  override fun fromJson(reader: JsonReader): ErrorMessage {
    var type: String? = null
    var message: String? = null
    var cxCode: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in a required field throws at once, naming both the property and its JSON
        // key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "@type", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        // cxCode may be null or absent; if a key repeats, its last value wins.
        2 -> cxCode = uuidAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are caught only after the whole object is read, so {"message":"m"}
    // throws for the absent "@type".
    return ErrorMessage(
        type = type ?: throw Util.missingProperty("type", "@type", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        cxCode = cxCode
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("@type")
    stringAdapter.toJson(writer, value.type)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("cxCode")
    uuidAdapter.toJson(writer, value.cxCode)
    writer.endObject()
  }
}
