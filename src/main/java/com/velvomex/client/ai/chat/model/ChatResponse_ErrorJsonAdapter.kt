/*
 * Converts ChatResponse.Error to and from a JSON object that holds its message under the name
 * "body". Parsing makes one pass over the members, keeps "body" and discards the rest, then
 * insists that the value was seen. Serialising writes that single member back.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponse_ErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.Error>() {
  /**
   * selectName gives 0 for "body" and -1 for every other name, which the loop skips together with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ChatResponse.Error {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "body" is rejected here, and the error names both message and body.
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
    // If "body" never appeared, as in {"code": 1}, message is still null and this throws
    // missingProperty.
    return ChatResponse.Error(
        message = message ?: throw Util.missingProperty("message", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.Error?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChatResponse.Error").append(')')
    }
}
