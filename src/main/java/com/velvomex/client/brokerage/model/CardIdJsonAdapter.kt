/*
 * Maps CardId to a JSON object with one integer key, so id 7 is written as {"id":7}. fromJson
 * requires that object shape: it fails on a bare number at beginObject and ignores any other keys.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardIdJsonAdapter(moshi: Moshi) : JsonAdapter<CardId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * Passing javaPrimitiveType asks Moshi for its int adapter, which reads the value with the
   * reader's integer parsing, so a fraction such as 7.5 fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Capacity 28 = 21 for the prefix + 6 for CardId + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CardId").append(')') }

  public override fun fromJson(reader: JsonReader): CardId {
    var id: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
}
