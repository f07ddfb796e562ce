/*
 * Reads and writes Agreement as a JSON object with the keys title, description and link. fromJson
 * matches keys in any order through the options table and stores them in local nullable variables.
 * It builds the Agreement only once the object has ended, while toJson writes the keys in a fixed
 * order. String and URL conversion is handed to adapters taken from the Moshi instance at
 * construction.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class AgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Agreement>() {
  /**
   * The position of each name is its branch number in fromJson: title is 0, description is 1 and
   * link is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "link")

  /**
   * One adapter serves both title and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "link")

  public override fun fromJson(reader: JsonReader): Agreement {
    var title: String? = null
    var description: String? = null
    var link: URL? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key is caught only after endObject.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> link = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Agreement(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Agreement?) {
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

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Agreement").append(')') }
}
