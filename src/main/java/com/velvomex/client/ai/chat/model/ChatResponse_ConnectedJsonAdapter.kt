/*
 * Translates ChatResponse.Connected to and from a JSON object that carries one string under the
 * name "token", which is stored in the Kotlin property chatToken. Reading skips unknown members
 * and requires "token" to be present and non-null. Writing emits only that one member.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponse_ConnectedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.Connected>() {
  /**
   * The JSON name is "token", not the property name, so an incoming member called "chatToken" is
   * treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  /**
   * The third argument is the property name, which is used only to describe the property in lookup
   * errors and is not the JSON name.
   */
  private val chatTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chatToken")

  override fun fromJson(reader: JsonReader): ChatResponse.Connected {
    reader.beginObject()
    var chatToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property chatToken and the JSON member token, so a mismatch
        // between the two is visible in failures.
        0 -> chatToken = chatTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatToken",
            "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatResponse.Connected(
        chatToken = chatToken ?: throw Util.missingProperty("chatToken", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.Connected?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The value is written under "token", the same name fromJson looks for, so a written value
    // reads back unchanged.
    writer.name("token")
    chatTokenAdapter.toJson(writer, value_.chatToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChatResponse.Connected").append(')')
    }
}
