/*
 * Reads and writes the subtitle object, whose text and style keys match
 * AccountHistoryItemSubTitle's two properties. A single String adapter from Moshi serves both
 * keys. fromJson accepts the keys in any order and skips unknown ones, but both must be present
 * with non-null values. toJson writes text first, then style.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountHistoryItemSubTitleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountHistoryItemSubTitle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("AccountHistoryItemSubTitle").append(')') }

  override fun fromJson(reader: JsonReader): AccountHistoryItemSubTitle {
    var text: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is text and 1 is style, following the order in options.
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty with the reader's path; for {"text": "x"} the style
    // check fails after the whole object has been read.
    return AccountHistoryItemSubTitle(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountHistoryItemSubTitle?) {
    // Wrapping this adapter with nullSafe() writes a JSON null for a null subtitle instead of
    // throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
