/*
 * Converts BrokerageSubQuestion to and from a JSON object with four required, non-null string
 * fields. fromJson accepts the names in any order and builds the object only after the closing
 * brace, while toJson always writes the names in one fixed order. One String adapter taken from
 * the supplied Moshi instance serves all four fields.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BrokerageSubQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerageSubQuestion>() {
  /**
   * Positions in this list give the selectName results 0 to 3 that fromJson branches on, so
   * reordering these names without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "key", "placeholder",
      "detail_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BrokerageSubQuestion").append(')')
  }

  public override fun fromJson(reader: JsonReader): BrokerageSubQuestion {
    var title: String? = null
    var key: String? = null
    var placeholder: String? = null
    var detailText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here straight away, and the error names both the Kotlin
          // property and its JSON key instead of waiting for the missing-field check.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        2 -> {
          placeholder = stringAdapter.fromJson(reader)
          if (placeholder == null) {
            throw Util.unexpectedNull("placeholder", "placeholder", reader)
          }
        }
        3 -> {
          detailText = stringAdapter.fromJson(reader)
          if (detailText == null) {
            throw Util.unexpectedNull("detailText", "detail_text", reader)
          }
        }
        -1 -> {
          // An unknown name such as an extra "id" is skipped together with its whole value, nested
          // content included, so the loop lands on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here and raises a missing-property error; if a key
    // appears twice, the last value read is the one kept.
    return BrokerageSubQuestion(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder",
            reader),
        detailText = detailText ?: throw Util.missingProperty("detailText", "detail_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrokerageSubQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("detail_text")
    stringAdapter.toJson(writer, value_.detailText)
    writer.endObject()
  }
}
