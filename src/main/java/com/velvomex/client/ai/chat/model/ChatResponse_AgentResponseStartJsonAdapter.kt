/*
 * Reads and writes ChatResponse.AgentResponseStart as a JSON object whose only recognised member
 * is "id", a UUID. Reading consumes the whole object, ignores every other member, and requires
 * "id" to be present and non-null. Writing produces exactly one member, "id".
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ChatResponse_AgentResponseStartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse.AgentResponseStart>() {
  /**
   * With a single option, selectName yields 0 for "id" and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ChatResponse.AgentResponseStart {
    reader.beginObject()
    var id: UUID? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "id" throws here, and a repeated "id" keeps the last value.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "id", such as {}, gets through the loop and then throws missingProperty
    // here.
    return ChatResponse.AgentResponseStart(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatResponse.AgentResponseStart?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ChatResponse.AgentResponseStart").append(')')
    }
}
