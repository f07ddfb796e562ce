/*
 * Converts CardUuid to and from a JSON object with one "value" key, handing that key's content to
 * the UUID adapter that moshi supplies. fromJson accepts keys in any order, keeps only "value" and
 * skips every other key. It builds the result only after the object closes, and toJson writes the
 * same one-key object back.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class CardUuidJsonAdapter(moshi: Moshi) : JsonAdapter<CardUuid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "value")

  /**
   * A JSON null under "value" fails at once through unexpectedNull, while an absent key fails only
   * after endObject through missingProperty. A repeated "value" key keeps the last one read.
   */
  public override fun fromJson(reader: JsonReader): CardUuid {
    var value_: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // value_ of type java.util.UUID
            value_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardUuid(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardUuid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CardUuid").append(')') }
}
