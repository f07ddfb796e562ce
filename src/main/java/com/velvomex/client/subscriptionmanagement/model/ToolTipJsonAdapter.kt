/*
 * Maps a ToolTip to and from a JSON object with the keys "title", "body" and "learnMoreUrl".
 * Fields are collected in any order and checked once the object ends: title and body must be
 * present and non-null, while the URL may be null or absent.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class ToolTipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ToolTip>() {
  /**
   * Indices 0, 1 and 2 match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "learnMoreUrl")

  /**
   * One String adapter serves both the title and the body. The "title" argument only labels lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Moshi has no built-in adapter for java.net.URL, so the Moshi instance must have one registered
   * or this lookup fails.
   */
  private val urlAdapter: JsonAdapter<URL?> =
      moshi.adapter(URL::class.java, emptySet(), "learnMoreUrl")

  override fun toString(): String = "GeneratedJsonAdapter(ToolTip)"

  override fun fromJson(reader: JsonReader): ToolTip {
    var title: String? = null
    var body: String? = null
    var learnMoreUrl: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> body = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("body", "body", reader)
        // A null value and an absent key both leave learnMoreUrl null.
        2 -> learnMoreUrl = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The title is checked before the body, so if both are missing the error names the title.
    return ToolTip(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        learnMoreUrl = learnMoreUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: ToolTip?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    // The nullable URL is passed to urlAdapter even when it is null.
    writer.name("learnMoreUrl")
    urlAdapter.toJson(writer, value.learnMoreUrl)
    writer.endObject()
  }
}
