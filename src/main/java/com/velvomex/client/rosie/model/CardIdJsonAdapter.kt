/*
 * Reads and writes CardId as a one-key JSON object {"id": n}. Other keys are skipped, and it
 * throws when id is absent or null. The number goes through Moshi's Int adapter.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardIdJsonAdapter(moshi: Moshi) : JsonAdapter<CardId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * Int::class.java is the primitive int type, so Moshi's int reading applies: a fractional value
   * such as 1.5 fails instead of being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): CardId {
    var id: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If id appears twice, the last value wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 28 is 21 + 6 + 1 characters.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CardId").append(')')
  }
}
