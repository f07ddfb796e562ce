/*
 * Converts a ChatResponse.AgentResponseChunk to and from a JSON object with two required members:
 * "id", read as a UUID, and "body", read as a string. Reading makes one pass over the object's
 * names, keeps each known value in a local and skips everything else, then checks that both were
 * seen before building the value. Writing emits both names in a fixed order through the same child
 * adapters, which are taken from the Moshi instance passed in.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ChatResponse_AgentResponseChunkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.AgentResponseChunk>() {
  /**
   * The position in this list is what selectName returns: 0 for "id", 1 for "body", and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "body")

  private val idAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val bodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  override fun fromJson(reader: JsonReader): ChatResponse.AgentResponseChunk {
    reader.beginObject()
    var id: UUID? = null
    var body: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A member that is present but null fails at once with unexpectedNull, while a repeated
        // name simply overwrites the earlier value.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing members are only reported here, after the whole object has been consumed, so {"id":
    // ...} on its own throws missingProperty for "body".
    return ChatResponse.AgentResponseChunk(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.AgentResponseChunk?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  /**
   * 53 is only the builder's starting capacity and does not affect the resulting text.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ChatResponse.AgentResponseChunk").append(')')
    }
}
