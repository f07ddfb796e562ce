/*
 * Reads and writes AdviceCenterHeader as a JSON object with required string fields title and body.
 * A single String adapter serves both fields; the reader loop matches keys by index, skips unknown
 * keys, and only after the object closes checks that both fields arrived.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdviceCenterHeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterHeader>() {
  /**
   * Index 0 maps to title and 1 to body in the when below, so the order here must match those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  /**
   * Shared by both fields; "title" only labels the adapter, it does not restrict where it is used.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Capacity 40 equals 21 for "GeneratedJsonAdapter(", 18 for the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AdviceCenterHeader").append(')')
    }

  public override fun fromJson(reader: JsonReader): AdviceCenterHeader {
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
      }
    }
    reader.endObject()
    // Either field missing throws missingProperty naming that field, title checked first.
    return AdviceCenterHeader(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      body = body ?: throw Util.missingProperty("body", "body", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdviceCenterHeader?): Unit {
    // Writing a null value throws; wrap with nullSafe to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
