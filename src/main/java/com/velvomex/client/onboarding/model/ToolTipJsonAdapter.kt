/*
 * Maps JSON objects with title, body and an optional learnMoreUrl to ToolTip and back. Both
 * strings go through one shared Moshi string adapter. The link goes through whatever URL adapter
 * the Moshi instance supplies, since Moshi has no built-in one. Unknown keys are skipped, and
 * title and body must be present and non-null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

@SuppressWarnings("ReplaceNotNullAssertionWithElvisReturn", "unused")
class ToolTipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ToolTip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "learnMoreUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Typed as nullable, so a JSON null or an absent key simply leaves the link null.
   */
  private val urlAdapter: JsonAdapter<URL?> = moshi.adapter<URL?>(URL::class.java, emptySet(),
      "learnMoreUrl")

  override fun fromJson(reader: JsonReader): ToolTip {
    var title: String? = null
    var body: String? = null
    var learnMoreUrl: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        // Unlike the strings, the link has no null check:
        // {"title":"a","body":"b","learnMoreUrl":null} yields a ToolTip whose learnMoreUrl is
        // null.
        2 -> learnMoreUrl = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToolTip(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        learnMoreUrl = learnMoreUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ToolTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("learnMoreUrl")
    // A null link is still handed to urlAdapter after the name, so how null is written depends on
    // that adapter and on the writer's null settings.
    urlAdapter.toJson(writer, value_.learnMoreUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ToolTip").append(')') }
}
