/*
 * Reads and writes Agreement as a JSON object with the keys title, description and link, passing
 * each value to an adapter obtained from the given Moshi. fromJson accepts the keys in any order
 * and skips unknown ones. It builds the object only after the closing brace. Title and description
 * must be present and non-null, while link may be absent or null.
 */
package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class AgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Agreement>() {
  /**
   * selectName returns positions in this list, so the when branches 0, 1 and 2 rely on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val urlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(), "link")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Agreement").append(')') }

  override fun fromJson(reader: JsonReader): Agreement? {
    var title: String? = null
    var description: String? = null
    var link: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        // Unlike the two strings, a null link is stored as is, and a missing link simply stays
        // null.
        2 -> link = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is present with a null value has already failed through unexpectedNull. A key
    // that never appeared is still null here and fails through missingProperty.
    return Agreement(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: Agreement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("link")
    urlAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
