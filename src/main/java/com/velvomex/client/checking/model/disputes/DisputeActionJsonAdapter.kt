/*
 * Converts DisputeAction to and from a JSON object with ctaText, id and type keys. Each field goes
 * through its own adapter, looked up once when the adapter is built. fromJson accepts the keys in
 * any order and skips unknown ones, and toJson always writes the three keys in the same order.
 */
package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisputeActionJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeAction>() {
  /**
   * The when branches in fromJson use these positions, so inserting or reordering a name here
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ctaText", "id", "type")

  private val ctaTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ctaText")

  private val idAdapter: JsonAdapter<DisputeActionId> = moshi.adapter(DisputeActionId::class.java,
      emptySet(), "id")

  private val typeAdapter: JsonAdapter<DisputeActionType> =
      moshi.adapter(DisputeActionType::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): DisputeAction {
    var ctaText: String? = null
    var id: DisputeActionId? = null
    var type: DisputeActionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key is rejected at once, while an absent key is only caught after
        // the object closes.
        0 -> ctaText = ctaTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText",
            "ctaText", reader)

        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three must have appeared by now; the first missing one, checked in ctaText, id, type
    // order, throws.
    return DisputeAction(
        ctaText = ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DisputeAction?) {
    // Null must be handled by the caller, for example through nullSafe as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ctaText")
    ctaTextAdapter.toJson(writer, value.ctaText)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DisputeAction").append(')') }
}
