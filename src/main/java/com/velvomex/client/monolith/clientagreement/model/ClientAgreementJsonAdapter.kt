/*
 * Converts ClientAgreement to and from a JSON object with the keys title, description and link,
 * using Moshi-supplied adapters for String and URL. All three keys are mandatory. fromJson rejects
 * a null value as soon as it is read, and rejects a missing key once the object is closed. toJson
 * refuses a null value and writes the three keys in a fixed order.
 */
package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class ClientAgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientAgreement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "link")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ClientAgreement").append(')') }

  override fun fromJson(reader: JsonReader): ClientAgreement? {
    var title: String? = null
    var description: String? = null
    var link: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options. Any other key gets -1 and is skipped together
      // with its value.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        // Link is required here, so a JSON null throws at once instead of being stored.
        2 -> link = urlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"a","description":"b"} is read without error up to this point; link is
    // still null, so missingProperty throws.
    return ClientAgreement(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientAgreement?) {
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
