/*
 * Reads and writes ChatResponse.Ready, which carries no data, as a JSON object. Reading accepts
 * any object, skips every member, and returns a new Ready. Writing always emits {}.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatResponse_ReadyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.Ready>() {
  /**
   * An empty option list makes selectName return -1 for every name, so only the skip branch is
   * ever taken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ChatResponse.Ready {
    // beginObject still requires an object, so a JSON null, array or string throws here.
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
    reader.endObject()
    return ChatResponse.Ready(
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.Ready?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChatResponse.Ready").append(')')
    }
}
