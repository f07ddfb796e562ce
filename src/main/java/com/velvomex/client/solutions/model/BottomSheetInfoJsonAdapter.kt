/*
 * Converts BottomSheetInfo to and from a JSON object with the keys title, body and links. fromJson
 * fills one local per key as the names arrive in any order, skips unknown names and builds the
 * object once the object ends. Title and body must be present and non-null; links may be absent or
 * null. toJson always writes all three names in a fixed order.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BottomSheetInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomSheetInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "links")

  /**
   * One string adapter serves both title and body; the last argument only labels the property in
   * lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The adapter is looked up by the parameterized type List<LinkContent>, so each element goes
   * through whatever LinkContent adapter Moshi holds.
   */
  private val listAdapter: JsonAdapter<List<LinkContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LinkContent::class.java),
      emptySet(), "links")

  public override fun fromJson(reader: JsonReader): BottomSheetInfo {
    var title: String? = null
    var body: String? = null
    var links: List<LinkContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        // A null or missing links key gives no error; the local simply stays null and is passed
        // through as is.
        2 -> links = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"body":"b","title":"t","x":1} gives BottomSheetInfo("t", "b", null), with x
    // skipped and key order ignored.
    return BottomSheetInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        links = links
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BottomSheetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("links")
    // links is written even when it is null; how a null appears in the output depends on the list
    // adapter and the writer.
    listAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BottomSheetInfo").append(')')
    }

}
