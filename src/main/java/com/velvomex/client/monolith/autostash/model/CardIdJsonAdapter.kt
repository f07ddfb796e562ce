/*
 * Reads and writes CardId as a JSON object holding a required integer under "id". Any other key is
 * skipped, a JSON null throws at once, and a missing key throws after the object closes. toJson
 * writes only the "id" key.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): CardId {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The int adapter comes from Moshi, so how a non-integer number is handled depends on
            // that adapter, not on this class.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The last "id" seen wins if the key repeats in the object.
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
   * 21 characters for the prefix, plus 6 for "CardId", plus 1 gives the capacity of 28.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CardId").append(')') }
}
