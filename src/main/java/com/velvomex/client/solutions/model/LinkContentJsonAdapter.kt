/*
 * Converts LinkContent to and from a JSON object with integer start and length and a string
 * action, all three required. fromJson matches each name against options, skips unknown ones and
 * keeps the last value of a repeated key. A field that is null gives unexpectedNull at once, and a
 * field that is absent gives missingProperty after the object ends. toJson writes the three fields
 * in declaration order.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LinkContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "length", "action")

  /**
   * The primitive int adapter is shared by start and length; it never yields a usable null, so the
   * elvis checks catch only an explicit JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "start")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  public override fun fromJson(reader: JsonReader): LinkContent {
    var start: Int? = null
    var length: Int? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order in options: 0 start, 1 length, 2 action.
      when (reader.selectName(options)) {
        0 -> {
          start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
        }
        1 -> {
          length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
              reader)
        }
        2 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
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
    // For example, {"length":6,"start":4,"action":"a","z":true} gives LinkContent(4, 6, "a"), with
    // z skipped and key order ignored.
    return LinkContent(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        length = length ?: throw Util.missingProperty("length", "length", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    intAdapter.toJson(writer, value_.start)
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * The capacity given to buildString is only a size hint for the builder; the text is the same
   * whatever number is passed.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LinkContent").append(')')
    }

}
