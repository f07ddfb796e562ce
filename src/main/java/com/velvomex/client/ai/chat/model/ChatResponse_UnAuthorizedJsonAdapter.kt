/*
 * Handles ChatResponse.UnAuthorized, a value with no properties, as a JSON object. Any members in
 * the incoming JSON are consumed and dropped, so {"reason": "x"} and {} both give a fresh
 * UnAuthorized. The output is always {}.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatResponse_UnAuthorizedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.UnAuthorized>() {
  /**
   * With no options, every name maps to -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ChatResponse.UnAuthorized {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so that the reader ends up past the closing brace, ready for
    // whatever is read next.
    reader.endObject()
    return ChatResponse.UnAuthorized(
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.UnAuthorized?) {
    // A null value throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChatResponse.UnAuthorized").append(')')
    }
}
