/*
 * Reads and writes AccountHistoryItemSubTitle as a JSON object with text and style, both handled
 * by one String adapter taken from Moshi at construction. fromJson accepts the two names in any
 * order, skips unknown names, and throws if either field is null or absent; toJson writes text and
 * then style.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountHistoryItemSubTitleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountHistoryItemSubTitle>() {
  /**
   * Index 0 is text and 1 is style, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "text",
      "style",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AccountHistoryItemSubTitle").append(')') }

  public override fun fromJson(reader: JsonReader): AccountHistoryItemSubTitle {
    var text: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"text":"Paid"} with no style reaches here with style null and throws
    // missingProperty.
    return AccountHistoryItemSubTitle(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountHistoryItemSubTitle?) {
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
