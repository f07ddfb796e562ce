/*
 * Maps ChatResponse.Unknown to and from JSON as an object with no recognised members. The reader
 * must be at the start of an object. Every member inside is skipped, name and value together,
 * including nested ones. Writing gives {}.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatResponse_UnknownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.Unknown>() {
  /**
   * An empty option list, so selectName returns -1 for every name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ChatResponse.Unknown {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over a whole nested value, such as an object or an array, not just a
          // single token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatResponse.Unknown(
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.Unknown?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChatResponse.Unknown").append(')')
    }
}
