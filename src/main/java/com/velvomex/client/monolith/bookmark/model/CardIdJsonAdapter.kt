/*
 * Converts a CardId to and from a JSON object with one key, id, holding an integer, e.g. {"id":7}.
 * This is a different shape from the bare integer that CardIdAdapter reads. Unknown keys are
 * skipped, and a null or absent id raises an error.
 */
package com.velvomex.client.monolith.bookmark.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * The primitive int type is requested so the adapter reads a plain JSON number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  override fun fromJson(reader: JsonReader): CardId {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // {"id":null} fails here, whereas {} reaches the missing-property check below.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // Construction needs a non-null id, so an object lacking the key stops here with a message
    // naming both id forms.
    return CardId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: CardId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 28 is the exact length of "GeneratedJsonAdapter(CardId)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CardId").append(')')
  }
}
