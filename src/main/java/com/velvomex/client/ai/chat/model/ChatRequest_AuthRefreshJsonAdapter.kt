/*
 * Reads and writes ChatRequest.AuthRefresh as a flat JSON object with two required strings.
 * Reading accepts the keys in any order, skips unknown keys and checks that both are present only
 * after the object ends.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChatRequest_AuthRefreshJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatRequest.AuthRefresh>() {
  /**
   * selectName returns an index into this list, 0 for accessToken and 1 for chatToken, or -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "chatToken")

  /**
   * One String adapter serves both fields; the last argument only names the field in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun fromJson(reader: JsonReader): ChatRequest.AuthRefresh {
    var accessToken: String? = null
    var chatToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null value throws at once, while a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)

        1 -> chatToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatToken",
            "chatToken", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here; for example, {"accessToken":"a"} throws missingProperty for
    // chatToken.
    return ChatRequest.AuthRefresh(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        chatToken = chatToken ?: throw Util.missingProperty("chatToken", "chatToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatRequest.AuthRefresh?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("chatToken")
    stringAdapter.toJson(writer, value_.chatToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChatRequest.AuthRefresh").append(')') }
}
