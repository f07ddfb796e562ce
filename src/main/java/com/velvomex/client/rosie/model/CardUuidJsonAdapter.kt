/*
 * Reads and writes CardUuid as {"value": <uuid>} and hands the UUID itself to whatever adapter
 * Moshi supplies for java.util.UUID. Other keys are skipped, and an absent or null value throws.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class CardUuidJsonAdapter(moshi: Moshi) : JsonAdapter<CardUuid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Moshi has no built-in UUID adapter, so one must be registered before this class is
   * constructed; the lookup runs in this initializer and fails otherwise.
   */
  private val uUIDAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): CardUuid {
    var value_: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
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
    uUIDAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 30 is 21 for the prefix, 8 for CardUuid and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CardUuid").append(')')
  }
}
