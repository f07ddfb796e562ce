/*
 * Maps ChatResponse.ErrorAuth to and from a JSON object whose "body" string becomes the message
 * property. Reading ignores every other member and fails if "body" is missing or null. Writing
 * emits just "body", so a value survives a round trip unchanged.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponse_ErrorAuthJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.ErrorAuth>() {
  /**
   * Only "body" is recognised, so a member called "message" is skipped, and {"message": "x"} ends
   * in missingProperty.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ChatResponse.ErrorAuth {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null body throws immediately, before the rest of the object is read.
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatResponse.ErrorAuth(
        message = message ?: throw Util.missingProperty("message", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.ErrorAuth?) {
    // A null value throws instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 44 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChatResponse.ErrorAuth").append(')')
    }
}
