/*
 * Maps ChatResponse.AgentResponseEnd to and from a JSON object with "id" (a UUID), "interactionId"
 * (a string) and "data" (a ChatResponseData). Reading fills three locals in one pass over the
 * object's names and skips unknown ones. "id" and "interactionId" must be present and non-null,
 * while "data" may be null or missing altogether. Writing emits all three names in the same order
 * and passes "data" to its adapter even when it is null.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ChatResponse_AgentResponseEndJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.AgentResponseEnd>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order and -1 for any other name, and the
   * when branches below rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "interactionId",
      "data")

  private val idAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val interactionIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "interactionId")

  private val dataAdapter: JsonAdapter<ChatResponseData> =
      moshi.adapter(ChatResponseData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ChatResponse.AgentResponseEnd {
    reader.beginObject()
    var id: UUID? = null
    var interactionId: String? = null
    var data: ChatResponseData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> interactionId = interactionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "interactionId", "interactionId", reader)
        // There is no null check here, so a JSON null and an absent "data" both leave data null,
        // and that null goes straight to the constructor.
        2 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id": ..., "interactionId": "x"} builds a value with data = null, while
    // leaving out "interactionId" throws missingProperty.
    return ChatResponse.AgentResponseEnd(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        interactionId = interactionId ?: throw Util.missingProperty("interactionId",
            "interactionId", reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.AgentResponseEnd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("interactionId")
    interactionIdAdapter.toJson(writer, value_.interactionId)
    writer.name("data")
    // data is handed over even when it is null; whether "data" then shows up in the output depends
    // on dataAdapter and on how the writer handles nulls.
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ChatResponse.AgentResponseEnd").append(')')
    }
}
