/*
 * Converts Anchor to and from a JSON object with one key, title. Unlike the other adapters, this
 * one checks nothing for null. A missing key, and whatever the title adapter returns, are both
 * accepted as the title.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AnchorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Anchor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): Anchor {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Anchor(
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Anchor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // A null title is still passed to titleAdapter after the name is written. How it comes out
    // depends on that adapter and on the writer's null settings.
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Anchor").append(")")
      }
}
